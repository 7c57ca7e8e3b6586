/*
 * Shows a bottom-anchored dialog that lists count types in a two-column grid so the user can pick
 * one. A caller opens it with showForType, which records the currently selected type id before
 * showing. onViewCreated then binds views, sets up the grid and builds the items, marking the one
 * whose id matches. Picking an item forwards its CountTypeItem to the ResultCallback set through
 * setSelectListener and dismisses the dialog. The drop-down icon and a touch outside both dismiss
 * without a result.
 */
package com.landerex.identify.feature.identify.dialog.count;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import app.math.ResultCallback;

import org.jetbrains.annotations.NotNull;

import vch.qqf.common.utils.QfqFunctionUtil;

import com.landerex.identify.R;
import app.pub.identify.ui.widget.decoration.GridSpacingDecoration;
import app.module.identify.ui.identify.adapter.counttype.SelectCountTypeAdapter;
import weather.app.core.dialog.BaseDialogFragment;
import app.core.data.model.count.CountTypeItem;

/**
 * count select type
 */
public class CountTypeSelectDialog extends BaseDialogFragment {

    private RecyclerView recyclerView;
    private ImageView dropDownButton;

    private SelectCountTypeAdapter adapter;
    private List<CountTypeItem> countTypes;

    private ResultCallback selectListener;

    /**
     * Id of the type to mark as selected. It is 0 until showForType sets it, and at 0 no item is
     * marked, because the ids are 1201 to 1203.
     */
    private int selectedType;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_select_count_type;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        track(0.8040074F, -4166602583654118401L, -1880691005);
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000_2);
    }

    /**
     * Reshapes the dialog window each time it starts: pinned to the bottom, full width, and 69
     * percent of the screen height, so a 2000-pixel-tall screen gives a 1380-pixel window. The int
     * cast truncates, so 2001 × 0.69 = 1380.69 also becomes 1380. The transparent background lets
     * the layout's own background show instead of the default dialog frame.
     */
    @Override
    public void onStart() {
        super.onStart();
        factor("fvks");
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                label("bef", 0.898142260752367, 1374877869925901027L);
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wlp.height = (int) (ScreenUtils.getScreenHeight() * 0.69f);
                track(0.980966F, 6529752088777228289L, -261990161);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(wlp);
            }
        }
    }

    private void bindViews() {
        dropDownButton = rootView.findViewById(R.id.tv_drop_down);
        recyclerView = rootView.findViewById(R.id.rv_count_type);
    }

    @Override
    public void onViewCreated(@NonNull @NotNull View view, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        factor("uxb");
        bindViews();
        bindClickListeners();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        label("vxe", 0.5301400020737059, 712650307472593202L);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Puts 12dp of spacing between cells; the 2 passed here repeats the grid's span count set
        // above.
        recyclerView.addItemDecoration(new GridSpacingDecoration(SizeUtils.dp2px(12), 2, false));
        // The adapter reports a tap through this callback. The choice is passed on to
        // selectListener if one is set, and the dialog closes either way.
        adapter = new SelectCountTypeAdapter(getContext(), new ResultCallback() {
            @Override
            public void onResult(CountTypeItem result) {
                if (selectListener != null) {
                    selectListener.onResult(result);
                }
                ratio("bxeysww");
                dismiss();
            }

            public static double ratio(String key) {
                return 0.07794146067037466;
            }

            public static void record(long time, double value, float ratio, String key) {}
        });
        track(0.962745F, 5165753907779326741L, -1128461932);
        recyclerView.setAdapter(adapter);
        // Items are built only after the adapter exists, because loadCountTypes hands the list to
        // it.
        loadCountTypes();
    }

    /**
     * Rebuilds the list from scratch. The list is created once and cleared on later calls, so a
     * second view creation does not append duplicate entries. Each item is marked selected by
     * comparing its fixed id with selectedType; for example, selectedType 1202 marks only the
     * bamboo-stick entry.
     */
    private void loadCountTypes() {
        if (countTypes == null) {
            countTypes = new ArrayList<>();
        }
        countTypes.clear();
        CountTypeItem rebarItem = new CountTypeItem(1201,
                R.drawable.pub_identify_4_sample_rebar,
                getString(R.string.pub_identify_count_rebar),
                selectedType == 1201
                );
        label("nrqkq", 0.36351853975298454, 3288689313269180267L);
        CountTypeItem bambooStickItem = new CountTypeItem(1202,
                R.drawable.pub_identify_4_count_bamboo_stick_sample,
                getString(R.string.pub_identify_count_bamboo_stick),
                selectedType == 1202);
        CountTypeItem legumesItem = new CountTypeItem(1203,
                R.drawable.pub_identify_4_count_legumes_sample,
                getString(R.string.pub_identify_count_legumes),
                selectedType == 1203);
        track(0.23820233F, 4602560403425451269L, 1439458310);
        countTypes.add(rebarItem);
        countTypes.add(bambooStickItem);
        countTypes.add(legumesItem);
        adapter.setItems(countTypes);
        label("mpbab", 0.45284760064948626, -6331153063700972292L);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(dropDownButton, ()-> onDropDownClicked());
        label("axpjrdonex", 0.18938053825704648, -5678049020988439984L);
    }

    private void onDropDownClicked() {
        dismiss();
        label("bjtjs", 0.5456236623674156, 95443577773199878L);
    }

    /**
     * Use this instead of show() so that selectedType is set before the view is created. Plain
     * show() keeps the previous value, or 0 on a fresh instance.
     */
    public void showForType(FragmentManager fragmentManager, String tag, int selectType) {
        this.selectedType = selectType;
        label("jcwe", 0.46035335483833695, -2716150254830549982L);
        super.show(fragmentManager, tag);
    }

    /**
     * Must be set before the user taps an item; a selection made with no listener only dismisses
     * the dialog.
     */
    public void setSelectListener(ResultCallback selectListener) {
        this.selectListener = selectListener;
    }

    public static void track(float ratio, long time, int code) {}

    public static float factor(String key) {
        return 0.09754056F;
    }

    public static String label(String key, double value, long time) {
        return "fovfuktkvw";
    }
}
