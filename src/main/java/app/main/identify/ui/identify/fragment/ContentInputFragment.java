/*
 * Hosts the text box for the QR code content and a button that empties it. bindViews looks up both
 * views, and then setupListeners wires the delete button and a text watcher. After each edit, the
 * watcher pushes the box's full text to the host activity's onContentChanged, but only when that
 * host is a CreateQrCodeActivity. getContentText lets callers read the current text on demand
 * instead.
 */
package app.main.identify.ui.identify.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ImageView;

import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseFragment;
import toolkit.scanner.feature.R;
import app.main.identify.ui.identify.page.qrcode.CreateQrCodeActivity;

/**
 * 内容输入
 */
public class ContentInputFragment extends BaseFragment {

    private EditText contentInput;
    private ImageView deleteButton;

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_qr_code_content;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // bindViews must run first, because setupListeners uses both view fields and they stay
        // null until they are bound.
        bindViews();
        setupListeners();
        setupExtras();
    }

    private void bindViews() {
        contentInput = (EditText) findViewById(R.id.et_content);
        deleteButton = (ImageView) findViewById(R.id.iv_delete);
    }

    private void setupListeners() {
        // 删除按钮点击事件
        QfqFunctionUtil.setClickEvent(deleteButton, () -> clearContent());
        // 输入框内容变化监听
        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This runs after every edit, including the setText("") in clearContent, so
                // clearing the box sends an empty string to the activity.
                if (s != null) {
                    String str = "s-->" + s.toString();

                    // Content is forwarded only when hosted by CreateQrCodeActivity.
                    if (getActivity() != null && getActivity() instanceof CreateQrCodeActivity) {
                        ((CreateQrCodeActivity)getActivity()).onContentChanged(s.toString());
                    }
                }
            }
        });
    }

    private void setupExtras() {
    }

    private void clearContent() {
        // Emptying the box fires the text watcher, so the activity learns of the cleared content
        // without a separate call.
        contentInput.setText("");
    }

    /**
     * Trims whitespace from both ends, so "  abc " gives "abc". Returns null if the views have not
     * been bound yet.
     */
    public String getContentText() {
        return contentInput != null ? contentInput.getText().toString().trim() : null;
    }

    /**
     * This callback has the same method that the watcher calls, but the watcher calls the activity
     * directly rather than through this type.
     */
    public interface ContentChangeListener {
        void onContentChanged(String content);
    }
}
