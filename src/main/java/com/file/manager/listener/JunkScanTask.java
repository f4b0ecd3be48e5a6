/*
 * Runs one scan pass. It empties the scanner's five result lists, then keeps pulling items from
 * the scanner's junk source. Each non-empty item is filed into the list for its type, with
 * throttled progress and the item's path reported to the scanner's listener. The task ends without
 * any final report when the source is null. It also ends when the source is finished and returns
 * no item, after sending a 100 progress update for all five lists.
 */
package com.file.manager.listener;

import com.google.android.gms.cl.data.AbstractJunkInfo;

class JunkScanTask implements Runnable {
    final JunkScanner scanner;

    JunkScanTask(JunkScanner scanner){
        this.scanner = scanner;
    }

    public void run() {
        // Clearing first keeps a repeated scan from carrying items over from the previous one.
        scanner.running = true;
        scanner.appCacheItems.clear();
        scanner.adCacheItems.clear();
        scanner.obsoleteApkItems.clear();
        scanner.residualJunkItems.clear();
        scanner.memoryJunkItems.clear();
        long startTime = System.currentTimeMillis();
        // The source is polled without waiting; a null item from an unfinished source just leads
        // to the next poll.
        while ((true)) {
        	try {
				if (scanner.junkSource != null){
					AbstractJunkInfo item = scanner.junkSource.getNextJunkItem();
					// Items still queued after the source finishes are drained before the final
					// updates, because both conditions must hold.
					if (scanner.junkSource.checkFinished() && item == null ){
						if (scanner.listener != null) {
							scanner.listener.searchAppCacheUpdate(100, scanner.appCacheItems);
							scanner.listener.searchAdCacheUpdate(100, scanner.adCacheItems);
							scanner.listener.searchObsoleteApksUpdate(100, scanner.obsoleteApkItems);
							scanner.listener.searchResidualJunkUpdate(100, scanner.residualJunkItems);
							scanner.listener.searchMemoryCacheUpdate(100, scanner.memoryJunkItems);
		            	}
						return;
					}
					
	            	if (item != null)
	            	{
	            		// An empty item is not stored, but it reports 100 for its type, which
	            		// always passes the throttle.
	            		int progress = 1;
	            		if (item.isEmpty())
	            			progress = 100;
	            		// Progress is reported at most every 500 ms, except for the final (empty) item
	            		boolean needUpdate = progress == 100 || System.currentTimeMillis() - startTime >= 500L;
	            		// One timer is shared by all five types. Example: after a report at 0 ms,
	            		// items at 200 and 450 ms of any type stay silent, and one at 520 ms
	            		// reports and restarts the clock.
	            		if (needUpdate)
	            			startTime = System.currentTimeMillis();
	            		
	            		
	            		switch (item.getType()) {
	            			case APPCACHE:
		            			if (!item.isEmpty()){
		            				scanner.appCacheItems.add(item);
			        			}
		            			if (scanner.listener != null && needUpdate)
		            			{
		            				scanner.listener.searchAppCacheUpdate(progress, scanner.appCacheItems);
		            			}
	            				break;
	            			case ADCACHE:
		            			if (!item.isEmpty())
		            				scanner.adCacheItems.add(item);
		            			if (scanner.listener != null && needUpdate)
		            			{
		            				scanner.listener.searchAdCacheUpdate(progress, scanner.adCacheItems);
		            			}
	                			break;
	            			case OBSOLUTEAPK:
		            			if (!item.isEmpty())
		            				scanner.obsoleteApkItems.add(item);
		            			if (scanner.listener != null && needUpdate)
		            			{
		            				scanner.listener.searchObsoleteApksUpdate(progress, scanner.obsoleteApkItems);
		            			}
	            				break;
	            			case RESIDUALJUNK:
		            			if (!item.isEmpty())
		            				scanner.residualJunkItems.add(item);
		            			if (scanner.listener != null && needUpdate)
		            			{
		            				scanner.listener.searchResidualJunkUpdate(progress, scanner.residualJunkItems);
		            			}
	            				break;
	            			case MEMORYJUNK:
		            			if (!item.isEmpty())
		            				scanner.memoryJunkItems.add(item);
		            			if (scanner.listener != null && needUpdate)
		            			{
		            				scanner.listener.searchMemoryCacheUpdate(progress, scanner.memoryJunkItems);
		            			}
	            				break;
	            			// Other types are neither stored nor reported, but their path is still
	            			// sent below.
	            			default:
	            		}
	            		
	            		// Every non-empty item's path is sent to the listener, whatever the
	            		// progress throttle decided.
	            		if (!item.isEmpty()){
		            		scanner.listener.onSearchPath(item.getPath());
	            		}
	            	}
				}
				else{
					break;
				}
			} catch (Exception e) {
				// A failing poll or callback is printed, and the loop goes on to the next poll.
				e.printStackTrace();
			}
        }
    }
}
