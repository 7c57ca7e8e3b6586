/*
 * Shows a list of comment records in a RecyclerView, one inflated row per record. Each row shows
 * an icon looked up by name, a name, text, a formatted publish time and a nested star row sized by
 * the record's star count. setComments swaps the list and triggers a full rebind. onBindViewHolder
 * then fills each row and uses the holder's cloned ConstraintSet so that only the final row hides
 * its divider.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import com.obnevia.app.R;
import app.feature.data.bean.vip.CommentBean;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    private List<CommentBean> comments;

    @Override
    public int getItemCount() {
        // A null list, as before the first setComments call, counts as empty, so no rows are ever
        // bound against it.
        return comments == null ? 0 : comments.size();
    }

    @NonNull
    @NotNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_comment, parent, false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull CommentViewHolder holder, int position) {
        CommentBean bean = comments.get(position);
        try {
            // The icon field holds a drawable resource name. If the lookup or setImageResource
            // throws, the error is only printed and the rest of the row still binds.
            int id = ResourceUtils.getDrawableIdByName(bean.getUserIcon());
            holder.userIcon.setImageResource(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.nameView.setText(bean.getName());
        holder.contentView.setText(bean.getContent());
        // Publish time is epoch milliseconds rendered with the pattern yyyy-MM-dd HH:mm in the
        // device's default time zone.
        holder.timeView.setText(TimeUtils.millis2String(bean.getPublishTime(),
                new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        // A fresh StarAdapter is made on every bind, so a recycled row never keeps the previous
        // comment's star count.
        StarAdapter adapter = new StarAdapter(bean.getStarCount());
        holder.starList.setAdapter(adapter);
        // The last item has no divider below it
        if (position == comments.size() - 1) {
            holder.constraintSet.setVisibility(holder.divider.getId(), View.GONE);
        } else {
            // Both branches set visibility explicitly because the ConstraintSet lives on in the
            // holder and would otherwise carry a GONE divider into a recycled non-last row. For
            // example, with 3 comments only position 2 hides it.
            holder.constraintSet.setVisibility(holder.divider.getId(), View.VISIBLE);
        }

        // Edits to the ConstraintSet reach the views only when applied to the layout it was cloned
        // from.
        holder.constraintSet.applyTo(holder.itemLayout);
    }

    public void setComments(List<CommentBean> comments) {
        this.comments = comments;
        // A full rebind is needed because any list change can move which row is last, and with it
        // the divider visibility.
        notifyDataSetChanged();
    }

    public class CommentViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout itemLayout;
        private ImageView userIcon;
        private TextView nameView;
        private RecyclerView starList;
        private TextView contentView;
        private TextView timeView;
        private View divider;
        private ConstraintSet constraintSet;

        public CommentViewHolder(@NonNull @NotNull View view) {
            super(view);
            itemLayout = view.findViewById(R.id.cl_item);
            userIcon = view.findViewById(R.id.iv_user_icon);
            nameView = view.findViewById(R.id.tv_name);
            starList = view.findViewById(R.id.rv_star);
            contentView = view.findViewById(R.id.tv_comment);
            timeView = view.findViewById(R.id.tv_time);
            divider = view.findViewById(R.id.divider);
            constraintSet = new ConstraintSet();
            // Cloned once from the inflated layout, so each bind can adjust visibility through the
            // set and reapply it.
            constraintSet.clone(itemLayout);
        }
    }
}
