package app.core.reward.usercenter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scan.aurorameasure.R;

/**
 * 设置/任务列表的一行：图标、标题和额外文字（如版本号）。
 */
public class TaskViewHolder extends RecyclerView.ViewHolder {

    public TaskViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public void bind(String title, int iconRes, String extra) {
        setText(R.id.tv_title, title);
        setText(R.id.tv_extra, extra);
        ImageView icon = itemView.findViewById(R.id.iv_icon);
        if (icon != null && iconRes != 0) {
            icon.setImageResource(iconRes);
        }
    }

    public TextView setText(@IdRes int id, CharSequence text) {
        TextView textView = itemView.findViewById(id);
        if (textView != null) {
            textView.setText(text);
        }
        return textView;
    }

    public TextView setTextById(@IdRes int id, CharSequence text) {
        return setText(id, text);
    }
}
