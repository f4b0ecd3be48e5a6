/*
 * Adapts a list of junk groups and their items to the pinned-header expandable list. Group rows,
 * item rows and the pinned header all draw from the same JunkGroup objects. Row and header taps
 * flip items' chosen flags, have the group recompute, refresh the list and then call the
 * SelectionListener, so setListener must run before the first tap. collapseAll switches on a
 * collapsing mode that nothing here switches off: each later refresh collapses every group, and
 * each group row bound afterwards slides off screen after a delay based on its position.
 */
package com.file.manager.listener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.file.manager.classification.explore.R;
import com.file.manager.junkclean.PinnedHeaderExpandableListView;
import com.google.android.gms.cl.data.AbstractJunkInfo;

import java.util.List;

public class JunkExpandableAdapter extends BaseExpandableListAdapter implements PinnedHeaderAdapter
{
    private LayoutInflater inflater;
    /**
     * Child position per group, written by the pinned header list through setChildSelection; a
     * group with no entry reads as 0.
     */
    private SparseIntArray childPositions = new SparseIntArray();
    /**
     * Package-visible so the click listeners can reach items by the positions they captured.
     */
    List<JunkGroup> groups;
    private Context context;
    SelectionListener listener;
    /**
     * Set only by collapseAll; read by getGroupView, getHeaderState and notifyDataSetChanged.
     */
    private boolean collapsing = false;
    private PinnedHeaderExpandableListView listView;

    private View inflateGroupView()
    {
        // Inflated without a parent, so the layout params on the XML root are not applied.
        return inflater.inflate(R.layout.bi, null);
    }

    private View inflateChildView()
    {
        return inflater.inflate(R.layout.bh, null);
    }

    /**
     * Called by the pinned header with the same rule as a group tap: clear every item when all are
     * chosen, otherwise choose every item, then recompute, refresh and notify.
     */
    @Override
    public void toggleGroupSelection(int pos)
    {
        JunkGroup junkGroup = groups.get(pos);
        if (junkGroup.getState() == SelectState.ALL)
        {
            for (AbstractJunkInfo junk : groups.get(pos).items)
            {
                junk.setChoosed(false);
            }
            junkGroup.updateSelection();
        }
        else
        {
            for (AbstractJunkInfo junk : groups.get(pos).items)
            {
                junk.setChoosed(true);
            }
            junkGroup.updateSelection();
        }
        notifyDataSetChanged();
        listener.onSelectionChanged();
    }

    @Override
    public void setChildSelection(int headerPosition, int childPosition)
    {
        childPositions.put(headerPosition, childPosition);
    }

    @Override
    public int getChildPosition(int groupPosition)
    {
        // Example: after setChildSelection(2, 5), group 2 reads 5 and group 3 reads 0.
        return childPositions.indexOfKey(groupPosition) >= 0 ? childPositions.get(groupPosition) : 0;
    }

    // 2 for a group's last child, 0 when nothing is expanded or groups are collapsing, otherwise 1
    @Override
    public int getHeaderState(int groupPosition, int childPosition)
    {
        // The last-child test wins. With 4 children, position 3 gives 2 even while collapsing.
        // Position -1 on a collapsed group gives 0, and position 1 on an expanded group gives 1
        // unless collapsing. For an empty group the last child index is -1, so position -1 gives
        // 2.
        return (childPosition == this.getChildrenCount(groupPosition) - 1) ? 2 : ((childPosition == -1 && !listView
                .isGroupExpanded(groupPosition)) || collapsing ? 0 : 1);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition)
    {
        return groups.get(groupPosition).items.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        // Child ids are positions within the group, just as group ids are group positions.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent)
    {
        ChildViewHolder holder = null;
        // A recycled row already holds its holder in its tag; a new row is inflated and its views
        // looked up once.
        if (convertView != null)
        {
            holder = (ChildViewHolder) convertView.getTag();
        }
        else
        {
            convertView = inflateChildView();
            holder = new ChildViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.lv);
            holder.iconView = (ImageView) convertView.findViewById(R.id.lu);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.lz);
            holder.sizeView = (TextView) convertView.findViewById(R.id.lx);
            holder.adviceView = (TextView) convertView.findViewById(R.id.lw);
            holder.rowLayout = (RelativeLayout) convertView.findViewById(R.id.ly);
            convertView.setTag(holder);
        }
        // Stale positions or a null items list skip binding, leaving a recycled row showing what
        // it last showed.
        if (groupPosition < groups.size() && groups.get(groupPosition).items != null)
        {
            if (childPosition < groups.get(groupPosition).items.size())
            {
                holder.nameView.setText(groups.get(groupPosition).items.get(childPosition).getJunkName());
                holder.sizeView.setText(ScreenUtils.formatSize(groups.get(groupPosition).items.get(childPosition).getFileSize()));
                // The advice text follows whether the item is marked as advised for cleaning, and
                // the check drawable follows its chosen flag.
                if (groups.get(groupPosition).items.get(childPosition).isAdviceClean())
                    holder.adviceView.setText(context.getResources().getString(R.string.fg));
                else
                    holder.adviceView.setText(context.getResources().getString(R.string.fh));


                if (groups.get(groupPosition).items.get(childPosition).isJunkChoosed())
                    holder.checkIcon.setBackgroundResource(R.drawable.j6);
                else
                    holder.checkIcon.setBackgroundResource(R.drawable.j5);

                holder.iconView.setImageDrawable(groups.get(groupPosition).items.get(childPosition).getIconDrawable());
                // New listeners are set on every bind so they carry the positions this row now
                // shows, not those of the row it was recycled from.
                holder.checkIcon.setOnClickListener(new ChildCheckClickListener(this, groupPosition, childPosition));
                
                holder.rowLayout.setOnClickListener( new ChildRowClickListener(this, groupPosition, childPosition));
            }
        }

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        return groups.get(groupPosition).items.size();
    }

    @Override
    public Object getGroup(int groupPosition)
    {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount()
    {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return true;
    }

    @Override
    public void bindView(View headerView, int groupPosition,
                         final int childPosition, int alpha)
    {
        // Fills the pinned header from the group: its title, its total size, and a check drawable
        // for all, none or some chosen.
        final String text = groups.get(groupPosition).getTitle();
        ((TextView) headerView.findViewById(R.id.m2)).setText(text);
        ((TextView) headerView.findViewById(R.id.lx)).setText(ScreenUtils.formatSize(groups.get(groupPosition).getTotalSize()));

        if (groups.get(groupPosition).getState() == SelectState.ALL)
            ((ImageView) headerView.findViewById(R.id.lz)).setBackgroundResource(R.drawable.j6);
        else if (groups.get(groupPosition).getState() == SelectState.NONE)
            ((ImageView) headerView.findViewById(R.id.lz)).setBackgroundResource(R.drawable.j5);
        else if (groups.get(groupPosition).getState() == SelectState.SELECTED)
            ((ImageView) headerView.findViewById(R.id.lz)).setBackgroundResource(R.drawable.j4);
    }

    public JunkExpandableAdapter(List<JunkGroup> group, Context context, PinnedHeaderExpandableListView list)
    {
        // The list is kept by reference, so changes the caller makes to it appear on the next
        // refresh.
        groups = group;
        this.context = context;
        listView = list;
        inflater = LayoutInflater.from(this.context);
    }

    /**
     * The refresh below collapses every group and rebinds the group rows, and that rebinding
     * schedules their slide animation.
     */
    public void collapseAll()
    {
        this.collapsing = true;
        notifyDataSetChanged();
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
    {
        GroupViewHolder holder = null;
        if (convertView != null)
        {
            holder = (GroupViewHolder) convertView.getTag();
        }
        else
        {
            convertView = inflateGroupView();

            holder = new GroupViewHolder();
            holder.slideLayout = (RelativeLayout) convertView.findViewById(R.id.lt);
            holder.titleView = (TextView) convertView.findViewById(R.id.lv);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.m0);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.lz);
            holder.sizeView = (TextView) convertView.findViewById(R.id.lx);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.m1);
            holder.clickRow = (RelativeLayout) convertView.findViewById(R.id.ly);
            holder.categoryIcon = (ImageView) convertView.findViewById(R.id.lu);
            convertView.setTag(holder);
        }

        if (isExpanded)
        {
            holder.expandIcon.setImageResource(R.drawable.jw);
        }
        else
        {
            holder.expandIcon.setImageResource(R.drawable.i8);
        }

        holder.titleView.setText(groups.get(groupPosition).getTitle());

        // Once the scanner reports finished, the size text is hidden and the group's category icon
        // takes its place.
        if (JunkScanner.getInstance().isScanFinished())
        {
            holder.sizeView.setVisibility(View.GONE);
            holder.categoryIcon.setVisibility(View.VISIBLE);
            holder.categoryIcon.setBackgroundResource(groups.get(groupPosition).getIconRes());
        }
        else
        {
            holder.categoryIcon.setVisibility(View.GONE);
            holder.sizeView.setVisibility(View.VISIBLE);
        }

        // A group whose stored child position is 1 is collapsed here. Its slide starts after
        // groupPosition × 100 ms, so group 3 waits 300 ms and rows leave one after another. The
        // Handler posts to the thread that is binding the view.
        if (collapsing)
        {
            if (getChildPosition(groupPosition) == 1)
            {
                listView.collapseGroup(groupPosition);
            }
            new Handler().postDelayed(new GroupAnimateTask(this, holder), groupPosition * 100);
        }

        holder.sizeView.setText(ScreenUtils.formatSize(groups.get(groupPosition).getTotalSize()));
        // Until the group is marked scanned, a spinner replaces the check icon. The final else
        // covers the partial SELECTED state.
        if (groups.get(groupPosition).isScanned())
        {
            holder.checkIcon.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
            if (groups.get(groupPosition).getState() == SelectState.ALL)
            {
                holder.checkIcon.setBackgroundResource(R.drawable.j6);
            }
            else if (groups.get(groupPosition).getState() == SelectState.NONE)
            {
                holder.checkIcon.setBackgroundResource(R.drawable.j5);
            }
            else
            {
                holder.checkIcon.setBackgroundResource(R.drawable.j4);
            }
        }
        else
        {
            holder.checkIcon.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        }
        holder.checkIcon.setOnClickListener(new GroupCheckClickListener(this, groupPosition));

        holder.clickRow.setOnClickListener(new GroupRowClickListener(this, groupPosition));

        return convertView;
    }

    public void animateSlide(GroupViewHolder holder)
    {
        // Slides from 0 to minus the screen width minus 16 dp over 350 ms, taking the row just
        // past the left edge. On a 1080 px screen where 16 dp is 48 px, the end value is -1128.
        ValueAnimator slideAnimator = ValueAnimator.ofInt(0, -ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(16.0F));
        slideAnimator.addUpdateListener(new SlideUpdateListener(this, holder));
        slideAnimator.setDuration(350);
        slideAnimator.start();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        return true;
    }

    public void setListener(SelectionListener l)
    {
        this.listener = l;
    }

    @Override
    public void notifyDataSetChanged()
    {
        // With no groups nothing refreshes, so the list keeps its previous rows.
        if (groups == null || groups.size() == 0)
            return;
        // In collapsing mode every refresh collapses each group before the list redraws.
        if (collapsing)
        {
            for (int i = 0; i < groups.size(); i++)
            {
                listView.collapseGroup(i);
            }
        }
        super.notifyDataSetChanged();
    }
}
