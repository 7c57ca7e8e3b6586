/*
 * Shows a fixed list of four measuring mistakes, each with a picture and a highlighted title, and
 * opens a picture dialog when an item's picture is tapped. onPageCreate finds the views, wires the
 * back button and only then builds the list, so initData can rely on contentList already being
 * set. The adapter's click callback goes through the static showErrorPicFrom into showErrorPic,
 * which reuses a single dialog instance.
 */
package com.app.identify.ui.identify.activity.measure;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import com.app.identify.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import app.main.identify.module.identify.measure.dialog.MeasureErrorPicDialog;
import app.module.identify.ui.identify.adapter.measure.MeasureErrorAdapter;
import com.app.toolbox.model.bean.ErrorDialogInfo;

public class MeasureErrorActivity extends BaseActivity {

    /**
     * Rebuilt by initData each time it runs; the list is created lazily and cleared first so
     * repeated calls do not stack duplicate rows.
     */
    private List<ErrorDialogInfo> errorItems;

    private ImageView backButton;
    private RecyclerView contentList;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_measure_error_desc;
    }

    @Override
    public void onPageCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState)  {
        initViews();
        initListeners();
        initData();
    }

    private void initData()  {
        if (errorItems == null) {
            errorItems = new ArrayList<>();
        }
        errorItems.clear();
        contentList.setLayoutManager(new LinearLayoutManager(this));
        // 15dp is converted to pixels for the current screen density; the other arguments are
        // passed to ListSpacingDecoration as given.
        contentList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(15), 1, false));
        errorAdapter = new MeasureErrorAdapter();
        errorAdapter.setListener(new MeasureErrorAdapter.MeasureErrorClickListener() {
            @Override
            public void onPicClicked(int position) {
                // The adapter passes the tapped error's picture resource id.
                if (position != -1) {
                    // The value -1 is ignored, and any other value is forwarded unchanged to the
                    // shared dialog through the static helper.
                    showErrorPicFrom(MeasureErrorActivity.this, position);
                }
            }
        });
        contentList.setAdapter(errorAdapter);
        // Runs for i = 1 to 4, giving exactly four entries in that order; with these bounds the
        // default branch is never taken.
        for(int i = 1; i < 5; i++) {
            ErrorDialogInfo errorModel = new ErrorDialogInfo();
            switch(i) {
                case 1:
                    errorModel.setPicResId(R.drawable.pub_identify_4_measure_error1);
                    errorModel.setErrorTitle(getErrorTitle(R.string.pub_identify_error1, "身高"));
                    break;
                case 2:
                    errorModel.setPicResId(R.drawable.pub_identify_4_measure_error2);
                    errorModel.setErrorTitle(getErrorTitle(R.string.pub_identify_error2, "测量物位置"));
                    break;
                case 3:
                    errorModel.setPicResId(R.drawable.pub_identify_4_measure_error3);
                    errorModel.setErrorTitle(getErrorTitle(R.string.pub_identify_error3, "站直"));
                    break;
                case 4:
                    errorModel.setPicResId(R.drawable.pub_identify_4_measure_error4);
                    // No text to highlight is passed here, so getErrorTitle returns the plain
                    // resource string for this entry.
                    errorModel.setErrorTitle(getErrorTitle(R.string.pub_identify_error4, null));
                    break;
                default:
                    break;
            }
            errorItems.add(errorModel);
        }
        errorAdapter.setErrors(errorItems);
    }

    // 设定错误标题的字体颜色
    private CharSequence getErrorTitle(int stringId, String contentText) {
        // Returns null when the resource string is empty, the plain string when there is nothing
        // to highlight or the text is not found, and otherwise a SpannableString with one coloured
        // range.
        String stringAtId = getResources().getString(stringId);
        if (!StringUtils.isEmpty(stringAtId)) {
            if (StringUtils.isEmpty(contentText)) {
                return stringAtId;
            } else {
                // lastIndexOf colours only the final occurrence; for example, a two-character
                // match starting at index 4 gets a span from 4 to 6, with the end index exclusive.
                int start = stringAtId.lastIndexOf(contentText);
                if (start != -1) {
                    SpannableString resultTitle = new SpannableString(stringAtId);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at
                    // either edge of the range.
                    resultTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_fffc2912)), start, start + contentText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return resultTitle;
                } else {
                    return stringAtId;
                }
            }
        } else {
            return null;
        }
    }

    private void initViews()  {
        backButton = findViewById(R.id.iv_back);
        contentList = findViewById(R.id.rv_content);
    }

    /**
     * Static entry point used by the adapter listener; it needs the live activity instance because
     * showErrorPic is an instance method.
     */
    public static void showErrorPicFrom(MeasureErrorActivity activity, int position) {
        activity.showErrorPic(position);
    }

    private void initListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClicked);
    }

    private MeasureErrorAdapter errorAdapter;
    private MeasureErrorPicDialog errorPicDialog;

    /**
     * The dialog is created on the first tap and reused for later ones.
     */
    private void showErrorPic(int position) {
        if (errorPicDialog == null) {
            errorPicDialog = new MeasureErrorPicDialog();
        }
        // Showing is skipped once the fragment manager is destroyed or while the dialog is already
        // added, so a quick second tap does not add the same fragment twice.
        if (!getSupportFragmentManager().isDestroyed() && !errorPicDialog.isAdded()) {
            errorPicDialog.showWithType(getSupportFragmentManager(), "measureErrorPic", position);
        }
    }

    private void onBackClicked() {
        finish();
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ff4389ff);
    }

}
