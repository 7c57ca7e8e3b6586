/*
 * Shows the result of an ID card or bank card recognition as a list of label and value rows, and
 * lets the user copy the rows or go back to scanning. afterCreate reads the type extra, then
 * builds the list view and adapter and binds clicks, and only then runs init. init picks the label
 * set for the type and takes the recognition result out of ValueStore. It fills one row per label
 * by matching each label's text to a field, then gives the rows to the adapter. Continue asks
 * IdentifyHelper whether scans remain for the type before it reopens CertificateScanActivity; if
 * none remain it shows a limit dialog.
 */
package app.main.identify.ui.identify.page.certificate;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.camera2.ValueStore;

import app.feature.IdentifyHelper;


import vch.qqf.common.utils.QfqFunctionUtil;

import app.core.base.ui.fragment.BaseActivity;
import app.main.identify.R;
import app.pub.identify.ui.widget.decoration.ListSpacingDecoration;
import com.app.identify.ui.identify.dialog.ReachedLimitDialog;
import com.app.identify.ui.identify.adapter.CertificateResultAdapter;
import app.vision.recognition.api.bean.IdCardInfo;
import app.vision.recognition.api.bean.BankCardInfo;
import weather.app.core.bean.DescContentBean;

public class IdentifyResultActivity extends BaseActivity {
    /**
     * Comes from the "certificateType" extra and is -1 when that extra is absent. 100 takes the ID
     * card path, 101 the bank card path, and any other value closes the page. The same value is
     * used for the quota check and is passed on to the next scan.
     */
    private int certificateType;

    private String[] idCardLabels;
    private String[] bankCardLabels;
    private IdCardInfo idCardInfo;
    private BankCardInfo bankCardInfo;

    /**
     * Holds one row per label, in label order. It stays null when ValueStore holds no result of
     * the expected class, and copyResult then does nothing.
     */
    private List<DescContentBean> resultItems;

    private ImageView backButton;
    private RecyclerView contentList;
    private TextView continueButton;
    private TextView copyButton;
    private ReachedLimitDialog limitDialog;
    private CertificateResultAdapter resultAdapter;

    /**
     * Must run after initViews, because its last step calls resultAdapter, which initViews
     * creates.
     */
    private void init() {
        String[] labels = null;
        if(certificateType == 100) {
            idCardLabels = new String[]{getResources().getString(R.string.pub_identify_name),
                    getResources().getString(R.string.pub_identify_sex),
                    getResources().getString(R.string.pub_identify_national),
                    getResources().getString(R.string.pub_identify_birth),
                    getResources().getString(R.string.pub_identify_address),
                    getResources().getString(R.string.pub_identify_id_card_number)};
            labels = idCardLabels;
            ValueStore store = ValueStore.getInstance();
            // The entry is removed right after it is read, so each stored result is shown once; a
            // later read of the same key finds nothing unless something stores it again.
            Object object = store.get("IDENTIFY_ID_CARD_DATA");
            store.remove("IDENTIFY_ID_CARD_DATA");
            if(object instanceof IdCardInfo) {
                idCardInfo = (IdCardInfo) object;
                resultItems = new ArrayList<>();

                for(String label : labels) {
                    DescContentBean bean = new DescContentBean();
                    bean.setDesc(label);
                    String string = null;
                    // Each row's value is chosen by comparing the label text from resources with
                    // these literals. The resource text must equal a literal exactly; a label that
                    // matches no case gets a null content, but its row is still added.
                    switch (label) {
                        case "姓名":
                            string = idCardInfo.getName();
                            break;
                        case "性别":
                            string = idCardInfo.getGender();
                            break;
                        case "民族":
                            string = idCardInfo.getEthnic();
                            break;
                        case "出生":
                            string = idCardInfo.getBirthday();
                            break;
                        case "住址":
                            string = idCardInfo.getAddress();
                            break;
                        case "公民身份证号码":
                            string = idCardInfo.getIdNumber();
                            break;

                    }
                    bean.setContent(string);
                    resultItems.add(bean);
                }
            }

        } else
           if(certificateType == 101) {
            bankCardLabels = new String[]{getResources().getString(R.string.pub_identify_bank_card_number),
                    getResources().getString(R.string.pub_identify_expiry_date),
                    getResources().getString(R.string.pub_identify_bank_name),
                    getResources().getString(R.string.pub_identify_bank_card_type),
                    getResources().getString(R.string.pub_identify_holder_name)};
            labels = bankCardLabels;
            ValueStore store = ValueStore.getInstance();
            Object object = store.get("IDENTIFY_BANK_CARD_DATA");
            store.remove("IDENTIFY_BANK_CARD_DATA");
            if(object instanceof BankCardInfo) {
               bankCardInfo = (BankCardInfo) object;
               resultItems = new ArrayList<>();

               for(String label : labels) {
                   DescContentBean bean = new DescContentBean();
                   bean.setDesc(label);
                   String string = null;
                   // Rows follow the order of bankCardLabels, with card number first, not the
                   // order of these cases. Labels are matched by text in the same way as the ID
                   // card path.
                   switch (label) {
                       case "持卡人":
                           string = bankCardInfo.getHolderHame();
                           break;
                       case "银行名称":
                           string = bankCardInfo.getBankName();
                           break;
                       case "银行卡类型":
                           // Credit and Debit each map to fixed text. Any other value, including
                           // null, falls through to the third text.
                           BankCardInfo.BankCardType bankCardType = bankCardInfo.getBankCardType();
                           if (bankCardType == BankCardInfo.BankCardType.Credit) {
                               string = "信用卡";
                           } else if (bankCardType == BankCardInfo.BankCardType.Debit) {
                               string = "借记卡";
                           } else {
                               string = "未知";
                           }
                           break;
                       case "有效期":
                           string = bankCardInfo.getValidDate();
                           break;
                       case "银行卡卡号":
                           string = bankCardInfo.getBankCardNumber();
                           break;
                   }
                   bean.setContent(string);
                   resultItems.add(bean);
               }
           }
        } else {
            // Returning here means the adapter is never given items for an unknown type.
            finish();
            return;
        }
        // If the stored object was missing or of the wrong class, resultItems is still null at
        // this point, and null is what the adapter receives.
        resultAdapter.setItems(resultItems);

    }

    private void initViews(){
        backButton = findViewById(R.id.iv_back);
        contentList = findViewById(R.id.rv_content);
        copyButton = findViewById(R.id.tv_copy);
        continueButton = findViewById(R.id.tv_continue);

        contentList.setLayoutManager(new LinearLayoutManager(this));
        // The 10dp gap is converted to pixels for the current screen density before it is given to
        // the decoration.
        contentList.addItemDecoration(new ListSpacingDecoration(SizeUtils.dp2px(10f),1,false));

        resultAdapter = new CertificateResultAdapter();
        contentList.setAdapter(resultAdapter);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(backButton, this::closePage);
        QfqFunctionUtil.setClickEvent(copyButton, this::copyResult);
        QfqFunctionUtil.setClickEvent(continueButton, this::onContinueClicked);
    }

    private void closePage() {
        finish();
    }

    private void onContinueClicked() {
        // The quota is checked per certificate type, so using up one type's scans does not block
        // the other type.
        if (IdentifyHelper.getInstance().hasScansLeft(certificateType)) {
            Intent certificateIntent = new Intent(this, CertificateScanActivity.class);
            // The type is forwarded under the key "certificate_type".
            certificateIntent.putExtra("certificate_type", certificateType);
            startActivity(certificateIntent);
            // Finishing after the start keeps this result page out of the back stack behind the
            // new scan.
            finish();
        } else {
            // A single dialog instance is created on first need and reused on later taps.
            if (limitDialog == null) {
                limitDialog = new ReachedLimitDialog();
            }
            // The dialog is not shown once the fragment manager is destroyed, and it is not added
            // a second time while already showing, which repeated taps would otherwise do.
            if (!getSupportFragmentManager().isDestroyed()) {
                if (!limitDialog.isAdded()) {
                    limitDialog.show(getSupportFragmentManager(), "reachedLimit");
                }
            }
        }
    }

    private void copyResult() {
        if (resultItems != null) {
            StringBuilder builder = new StringBuilder();
            for (DescContentBean resultItem : resultItems) {
                // Writes one line per row, each ending in a newline. For example, the six ID card
                // rows produce six lines, with a trailing newline after the last one.
                builder.append(resultItem.getData() + "\n");
            }
            ClipboardUtils.copyText(builder);
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_copy_success));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_certificate_scan_result;
    }

    @Override
    public void afterCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            certificateType = getIntent().getIntExtra("certificateType", -1);
            // Views and the adapter must exist before init fills them, and the click listeners are
            // bound before the rows arrive.
            this.initViews();
            this.bindClickListeners();
            this.init();
        } else {
            finish();
        }
    }

    @Override
    public int getStatusBarColor() {
        return getResources().getColor(R.color.pub_identify_ffeeeff3);
    }
}
