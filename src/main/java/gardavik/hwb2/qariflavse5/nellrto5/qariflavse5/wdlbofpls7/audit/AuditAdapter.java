/*
 * Lists stored Measurement records as rows showing a picture, a date, a name and a similarity
 * percentage. setItems supplies the records and redraws. onBindViewHolder maps each record's
 * fields onto the row: getName is used as a picture path, getParentId as a time in milliseconds,
 * getTag as the name and getValue as the similarity. Each field has a fallback, so a record with
 * missing data still fills every view.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.audit;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.DecimalFormat;
import java.util.List;

import app.dao.Measurement;

import org.jetbrains.annotations.NotNull;

import com.app.identify.R;

public class AuditAdapter extends RecyclerView.Adapter<AuditAdapter.AuditViewHolder> {

    private List<Measurement> items;

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setItems(List<Measurement> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public AuditViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_audit, parent, false);
        return new AuditViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull AuditViewHolder holder, int position) {
        Measurement info = items.get(position);
        // The placeholder is set first so that a recycled row never keeps the previous record's
        // bitmap when this record has no picture path or its file cannot be decoded.
        holder.imageView.setImageResource(R.drawable.pub_identify_4_defalut_img);
        if (!StringUtils.isEmpty(info.getName())) {
            Bitmap bitmap = ImageUtils.getBitmap(info.getName());
            if (bitmap != null) {
                holder.imageView.setImageBitmap(bitmap);
            }
        }
        // The pattern keeps only the day, so two records from the same day show the same text.
        String time = TimeUtils.millis2String(info.getParentId(), "yyyy-MM-dd");
        holder.timeView.setText(time);
        if (StringUtils.isEmpty(info.getTag())) {
            holder.nameView.setText(holder.itemView.getContext().getString(R.string.pub_identify_unknown));
        } else {
            holder.nameView.setText(info.getTag());
        }
        // Null and zero both count as no result and show the empty-similarity text.
        if (info.getValue() == null || info.getValue() == 0) {
            holder.similarityView.setText(holder.itemView.getContext().getString(R.string.pub_identify_empty_similarity_content));
        } else {
            // The similarity is a fraction and is shown as a percentage
            String similarity = new DecimalFormat("0.##").format((info.getValue() * 100));
            // Example: a value of 0.5 becomes 50 and shows as 50%, and 0.1234 becomes 12.34 and
            // shows as 12.34%. The pattern drops trailing zeros and keeps at most two decimals.
            holder.similarityView.setText(similarity + "%");
        }
    }

    public class AuditViewHolder extends RecyclerView.ViewHolder {

        private ImageView imageView;
        private TextView timeView;
        private TextView nameView;
        private TextView similarityView;

        public AuditViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_img);
            timeView = itemView.findViewById(R.id.tv_time_value);
            nameView = itemView.findViewById(R.id.tv_name_value);
            similarityView = itemView.findViewById(R.id.tv_similarity_value);
        }
    }
}
