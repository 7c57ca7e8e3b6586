/*
 * Shows a list of IndexBean items in a dialog anchored to the bottom, covering 68% of the screen
 * height, with a close icon. showIndexes starts the show and stores the list. Because the view is
 * built later, initRecycler hands the stored list to a new adapter; if the adapter already exists,
 * the list is pushed to it directly. onStart resizes and positions the window each time the dialog
 * starts.
 */
package app.identify.module.feature.module.dialog.weather;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.identify.module.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.app.identify.ui.identify.adapter.WeatherIndexAdapter;
import weather.app.core.dialog.BaseDialogFragment;
import weather.app.core.bean.IndexBean;

public class WeatherIndexDialog extends BaseDialogFragment {

    /**
     * Set by showIndexes, possibly before the view exists; null until then, and passed to the
     * adapter as is.
     */
    private List<IndexBean> weatherIndexItems;
    private WeatherIndexAdapter adapter;
    private RecyclerView recyclerView;
    private ImageView closeView;
    private String tag2 = "tph1";

    public WeatherIndexDialog() {
        initStub();
    }

    public static boolean initStub() {
        return true;
    }

    public static int logStub(float ratio, float weight) {
        return -50143414;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_weather_index;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logStub(0.31023884F, 0.5923537F);
        initViews();
        bindClick();
        initRecycler();
    }

    private void initRecycler() {
        // The adapter exists only once the view is created. Before that, showIndexes can only
        // store the list, which the new adapter takes here.
        this.adapter = new WeatherIndexAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setItems(weatherIndexItems);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        logStub(0.39302385F, 0.170878F);
        // The 15 dp spacing is converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), 1, false));
    }

    private void bindClick() {
        logStub(0.6457469F, 0.57431436F);

        QfqFunctionUtil.setClickEvent(closeView, this::onCloseClick);
    }

    /**
     * Closes without reporting anything; this dialog has no result listener.
     */
    private void onCloseClick() {
        dismiss();
        initStub();

    }

    private void initViews() {
        recyclerView = rootView.findViewById(R.id.rv_content);
        logStub(0.6944687F, 0.0720132F);

        closeView = rootView.findViewById(R.id.iv_close);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        logStub(0.65601385F, 0.65063816F);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Storing the list after super.show still works on the first show, because DialogFragment.show
     * commits its transaction asynchronously and onViewCreated runs afterwards. When the view
     * already exists, the adapter gets the new list here.
     */
    public void showIndexes(FragmentManager fragmentManager, String tag, List<IndexBean> weatherIndexItems) {
        initStub();
        super.show(fragmentManager, tag);
        this.weatherIndexItems = weatherIndexItems;
        if (adapter != null) {
            logStub(0.35606784F, 0.1757794F);
            adapter.setItems(this.weatherIndexItems);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        initStub();
        // The dialog or its window may be null; in that case the window keeps its default size and
        // position.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                initStub();
                params.gravity = Gravity.BOTTOM;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // The height is 68% of the screen height in pixels, truncated by the cast: a 2400
                // px screen gives 1632 px.
                params.height = (int) (ScreenUtils.getScreenHeight() * 0.68f);
                initStub();
                // A transparent window background means only the layout's own background is drawn
                // behind the content.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(params);
            }
        }
        initStub();
    }
}
