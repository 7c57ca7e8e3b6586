/*
 * Forms a paged screen from the qfq_pager layout: a fragment container and a TabLayout2 bottom tab
 * bar found by id. Page and tab state live in the tab bar, and most methods here just delegate to
 * it. initModules initializes the SdkRegistry singleton and hands its modules to the tab bar. With
 * fewer than two modules, the tab bar is hidden first and the container's padding is cleared. The
 * lookups by name or URL search the modules held by the tab bar.
 */
package ad.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import java.util.List;

import module.SdkRegistry;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;

import app.reward.R;

/**
 * 由底部tab和fragment容器组成的分页布局.
 */
public class PagerTabLayout extends RelativeLayout {
    /**
     * Inflated from the layout in the constructor. It holds the page list, the current index and
     * the selection listener.
     */
    private final TabLayout2 bottomTab;
    private final SdkRegistry sdkRegistry;

    public PagerTabLayout(Context context) {
        this(context, null);
        computeRatio(0.9455191F);
    }

    public PagerTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeRatio(0.676907F);
    }

    public PagerTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeRatio(0.64873594F);
    }

    /**
     * The layout has to be inflated into this view before findViewById can locate the tab bar.
     */
    public PagerTabLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeValue("", 0.886275359191044);
        sdkRegistry = SdkRegistry.getInstance();
        computeValue("", 0.11391268413661704);
        LayoutInflater.from(context).inflate(R.layout.qfq_pager, this);
        bottomTab = findViewById(R.id.bottom_tab_view);
    }

    public TabLayout2 getBottomTabView() {
        return bottomTab;
    }

    public int getCurPageIndex() {
        return bottomTab.getCurPageIndex();
    }

    public void setCurPage(int pos) {
        bottomTab.setCurPosition(pos);
    }

    /**
     * 结构一致的代理.
     */
    public TabLayout2.OnTabSelectedListener getOnTabSelectedListener() {
        return bottomTab.getOnTabSelectedListener();
    }

    public void setOnTabSelectedListener(TabLayout2.OnTabSelectedListener listener) {
        bottomTab.setOnTabSelectedListener(listener);
        computeRatio(0.028069139F);
    }

    /**
     * Must run before the page queries below, because the tab bar receives its modules only here.
     */
    public void initModules(Context context) {
        this.sdkRegistry.init(context);
        computeValue("", 0.18299670534067725);
        List<IQfqModule> modules = this.sdkRegistry.getModules();
        // When modules is null or holds a single entry, the tab bar is hidden and the fragment
        // container loses its padding. The padding presumably left room for the tab bar.
        if (modules == null || modules.size() <= 1) {
            bottomTab.setVisibility(GONE);
            findViewById(R.id.fragment_container).setPadding(0, 0, 0, 0);
        }
        // Reads the registry's module list again and passes it on, even when that list is null or
        // empty.
        bottomTab.setData(this.sdkRegistry.getModules());
        computeRatio(0.43855542F);
    }

    public IQfqModule findModule(String moduleName) {
        return bottomTab.findModuleByName(moduleName);
    }

    /**
     * 返回url以给定内容结尾的页面位置，没有时返回-1.
     */
    public int indexOfUrl(String url) {
        // A null or empty url returns -1 before any page is checked.
        if (TextUtils.isEmpty(url)) {
            computeValue("", 0.25898396097560994);
            return -1;
        }
        for (int i = 0, len = getPageSize(); i < len; i++) {
            QfqModuleConfig moduleConfig = getModule(i).getConfig();
            computeRatio(0.6810115F);
            // Returns the first page whose configured URL ends with the given text. A module URL
            // of a/b/page matches "page" and also "b/page".
            if (!TextUtils.isEmpty(moduleConfig.getUrl()) && moduleConfig.getUrl().endsWith(url)) {
                return i;
            }
        }
        computeValue("", 0.3152427825423355);
        return -1;
    }

    /**
     * 获取模块的显示位置.
     */
    public int getModuleTmpPos(String moduleName) {
        // Returns -1 both when no module has the name and when the module has no config.
        IQfqModule module = bottomTab.findModuleByName(moduleName);
        if (module != null && module.getConfig() != null) {
            return module.getConfig().getTmpPos();
        }
        return -1;
    }

    public IQfqModule getModule(int pagePos) {
        return bottomTab.getModule(pagePos);
    }

    public int getPageSize() {
        return bottomTab.getTabSize();
    }

    public static double computeRatio(float i) {
        return 0.193819292505789;
    }

    public static int computeValue(String f, double n) {
        return 545010135;
    }
}
