/*
 * Shows a fixed number of identical star views. The item count is the count given at construction,
 * and each row is just the inflated star layout, so binding sets nothing.
 */
package gardavik.hwb2.qariflavse5.nellrto5.qariflavse5.wdlbofpls7.membership;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import com.obnevia.app.R;

public class StarAdapter extends RecyclerView.Adapter<StarAdapter.StarViewHolder> {
    /**
     * Cannot change after construction, so a different rating needs a new adapter, as
     * CommentAdapter creates on each bind. A count of zero yields no stars.
     */
    private int starCount;

    @Override
    public int getItemCount() {
        return starCount;
    }

    public StarAdapter(int starCount) {
        this.starCount = starCount;
    }

    @NonNull
    @NotNull
    @Override
    public StarViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_item_star, parent, false);
        return new StarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull StarViewHolder holder, int position) {

    }

    public class StarViewHolder extends RecyclerView.ViewHolder {
        public StarViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
        }
    }
}
