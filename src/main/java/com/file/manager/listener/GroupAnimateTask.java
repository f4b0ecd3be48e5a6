/*
 * Posted with a delay while groups collapse; it starts the slide-out animation for one group row's
 * holder.
 */
package com.file.manager.listener;

class GroupAnimateTask implements Runnable
{
    final JunkExpandableAdapter junkExpandableAdapter;
    final GroupViewHolder holder;

    GroupAnimateTask(JunkExpandableAdapter junkExpandableAdapter, GroupViewHolder holder)
    {
        super();
        this.junkExpandableAdapter = junkExpandableAdapter;
        this.holder = holder;
    }

    @Override
    public void run()
    {
        junkExpandableAdapter.animateSlide(holder);
    }

}
