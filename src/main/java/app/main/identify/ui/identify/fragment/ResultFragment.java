package app.main.identify.ui.identify.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Shows a recognised text, scrollable and selectable for copying.
 */
public class ResultFragment extends Fragment {
    private static final String KEY_CONTENT = "content";

    public static ResultFragment newInstance(String content) {
        ResultFragment fragment = new ResultFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int padding = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        TextView contentText = new TextView(inflater.getContext());
        contentText.setPadding(padding, padding, padding, padding);
        contentText.setTextIsSelectable(true);
        contentText.setText(getArguments() != null ? getArguments().getString(KEY_CONTENT) : null);
        ScrollView scrollView = new ScrollView(inflater.getContext());
        scrollView.addView(contentText);
        return scrollView;
    }
}
