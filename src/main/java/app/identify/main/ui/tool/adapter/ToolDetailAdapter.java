/*
 * Displays a list of FaqItem question-and-answer pairs, one per row, in a single shared layout.
 * The list is supplied once through the constructor. There is no setter, notify call or click
 * handling, so rows show whatever that list holds when they are bound.
 */
package app.identify.main.ui.tool.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.identify.main.R;
import com.app.converter.data.tool.FaqItem;

public class ToolDetailAdapter extends RecyclerView.Adapter<ToolDetailAdapter.ToolDetailInfoViewHolder> {

    /**
     * May be null, in which case getItemCount returns zero and nothing is bound.
     */
    private List<FaqItem> faqItems;

    public ToolDetailAdapter(List<FaqItem> items) {
        faqItems = items;
    }

    @Override
    public int getItemCount() {
        return faqItems == null ? 0 : faqItems.size();
    }

    @NonNull
    @NotNull
    @Override
    public ToolDetailInfoViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_layout_tool_detail_info, parent, false);
        return new ToolDetailInfoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull ToolDetailInfoViewHolder holder, int position) {
        FaqItem faqItem = faqItems.get(position);
        // A null entry still counts toward getItemCount, but its row is left unfilled.
        if (faqItem == null) {
            return;
        }
        holder.questionView.setText(faqItem.getQuestion());
        holder.answerView.setText(faqItem.getAnswer());
    }

    public class ToolDetailInfoViewHolder extends RecyclerView.ViewHolder {

        private TextView questionView;
        private TextView answerView;

        public ToolDetailInfoViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            questionView = itemView.findViewById(R.id.tv_question);
            answerView = itemView.findViewById(R.id.tv_answer);
        }
    }
}
