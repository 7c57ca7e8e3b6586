/*
 * Renders a grid of GridItem tiles styled by a layoutType chosen by the caller, and passes the
 * tapped item's type number to a TypeClickListener. Each item supplies its own layout resource as
 * its view type and its own span width, which the adapter installs into a GridLayoutManager when
 * it is attached. Binding recolors titles, sets backgrounds and edits a per-holder ConstraintSet
 * according to layoutType and item type, then applies that set to the holder's root layout. The
 * fragment is held weakly and used only to look up title colors for layout types 3 and 5.
 */
package com.app.identify.ui.identify.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.app.identify.R;
import weather.app.core.bean.GridItem;

public class IdentifyTypeAdapter extends RecyclerView.Adapter<IdentifyTypeAdapter.IdentifyTypeViewHolder> {

    private List<GridItem> items;
    /**
     * Selects the styling branch in onBindViewHolder; 2, 3, 5 and 6 have branches, and any other
     * value gets only the shared icon, title, description, new-label and click binding.
     */
    private int layoutType = 1;
    /**
     * Held weakly so the adapter does not keep the fragment reachable.
     */
    private WeakReference<Fragment> fragmentRef;

    public IdentifyTypeAdapter(Fragment fragment, int layoutType, TypeClickListener clickListener) {
        fragmentRef = new WeakReference<>(fragment);
        this.layoutType = layoutType;
        this.clickListener = clickListener;
    }

    private TypeClickListener clickListener;

    /**
     * Only the item's type number reaches the listener; with no listener set, a tap does nothing.
     */
    private void notifyItemClick(GridItem item) {
        if (clickListener != null){
            clickListener.onTypeClick(item.getType());
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's view type doubles as its layout resource id, which onCreateViewHolder
        // inflates directly.
        if (items != null && items.size() > 0) {
            return items.get(position).getViewType();
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Spans apply only with a GridLayoutManager; the lookup reads items when called, so a
        // later setItems is picked up. For example, an item with span 2 in a 4-column grid fills
        // half a row.
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gManager = (GridLayoutManager) manager;
            gManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return items == null ? 0 : items.get(position).getSpan();
                }
            });
        }
    }

    @NonNull
    @Override
    @NotNull
    public IdentifyTypeViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // viewType is the layout resource id returned by getItemViewType, so different items can
        // inflate different layouts.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return new IdentifyTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull IdentifyTypeViewHolder holder, int position) {
        GridItem item = items.get(position);
        if (layoutType == 3) {
            if (holder.titleView != null) {
                holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
            }
            if (holder.parentLayout != null){
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
            }
        } else if (layoutType == 2) {
            if (holder.parentLayout != null) {
                holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                // Type 7 gets a wider icon, 349:199 (about 1.75 wide per unit of height), than
                // other types at 236:208 (about 1.13); the "w," prefix makes ConstraintLayout
                // derive the width from the height.
                if (holder.constraintSet != null) {
                    if (item.getType() == 7) {
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,349:199");
                    } else {
                        holder.constraintSet.setDimensionRatio(holder.iconView.getId(), "w,236:208");
                    }
                    holder.constraintSet.applyTo(holder.parentLayout);
                }
            }
        } else if (layoutType == 5) {
            // Types 11, 8 and 7 get white titles; every other type gets the dark title color.
            if (item.getType() == 11 || item.getType() == 8 || item.getType() == 7) {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ffffffff));
                }
            } else {
                if (holder.titleView != null) {
                    holder.titleView.setTextColor(fragmentRef.get().getResources().getColor(R.color.pub_identify_ff222222));
                }
            }
            // Image-background items draw the background and title as separate ImageViews; the
            // title image's width percent and aspect ratio come from the item and take effect when
            // the set is applied further down.
            if (item.isImgBg()) {
                if (holder.bgView != null) {
                    holder.bgView.setImageResource(item.getBgResId());
                }
                if (holder.titleImageView != null) {
                    holder.titleImageView.setImageResource(item.getImgTitleResId());
                    if (holder.constraintSet != null) {
                        holder.constraintSet.constrainPercentWidth(holder.titleImageView.getId(), item.getTitleWidthPercent());
                        holder.constraintSet.setDimensionRatio(holder.titleImageView.getId(), item.getTitleAspectRatio());
                    }
                }
            } else {
                // A bgResId of 0 is skipped, leaving whatever background the recycled view already
                // had.
                if (holder.parentLayout != null && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        } else {
            if (layoutType == 6) {
                if (holder.parentLayout != null && item.getBgResId() != 0) {
                    holder.parentLayout.setBackground(ResourceUtils.getDrawable(item.getBgResId()));
                }
            }
        }
        // The new label is shown only for type 11; hiding it for other types resets holders
        // recycled from a type-11 row.
        if (item.getType() == 11) {
            if (holder.newLabelView != null && holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.VISIBLE);
            }
        } else {
            if (holder.newLabelView != null && holder.constraintSet != null) {
                holder.constraintSet.setVisibility(holder.newLabelView.getId(), View.GONE);
            }
        }
        // ConstraintSet edits made for layout type 5 and the new label take effect only here; the
        // set exists only when parentLayout was found, so parentLayout is non-null when it is
        // applied.
        if (holder.constraintSet != null){
            holder.constraintSet.applyTo(holder.parentLayout);
        }
        if (holder.iconView != null) {
            holder.iconView.setImageResource(item.getIconRes());
        }

        if (holder.titleView != null) {
            holder.titleView.setText(item.getTitle());
        }

        if (holder.descView != null){
            holder.descView.setText(item.getDesc());
        }

        // The click lambda captures this item, so the listener gets the type of the tile that was
        // bound to this row.
        QfqFunctionUtil.setClickEvent(holder.itemView, () -> notifyItemClick(item));
    }

    public void setItems(List<GridItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class IdentifyTypeViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descView;
        public ImageView iconView;
        public ConstraintLayout parentLayout;
        /**
         * Cloned once from parentLayout's constraints; every bind edits and reapplies this same
         * set, so an edit stays in place on later binds until overwritten.
         */
        private ConstraintSet constraintSet;

        private TextView newLabelView;
        private ImageView bgView;
        private ImageView titleImageView;

        /**
         * Any lookup may return null because different item layouts contain different subsets of
         * these ids; onBindViewHolder checks each view before use.
         */
        public IdentifyTypeViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            descView = itemView.findViewById(R.id.tv_desc);
            iconView = itemView.findViewById(R.id.iv_icon);
            parentLayout = itemView.findViewById(R.id.cl_parent);
            newLabelView = itemView.findViewById(R.id.tv_new_label);
            bgView = itemView.findViewById(R.id.iv_bg);
            titleImageView = itemView.findViewById(R.id.iv_title);
            if (parentLayout != null) {
                constraintSet = new ConstraintSet();
                constraintSet.clone(parentLayout);
            }
        }
    }

    public interface TypeClickListener{
        void onTypeClick(int type);
    }
}
