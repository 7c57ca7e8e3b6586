package com.scan.aurorameasure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ad.views.PagerTabLayout;
import app.client.module.ui.module.identify.temperature.TemperatureMeasureActivity;
import app.home.measure.ui.HomeActivity;
import app.main.identify.ui.identify.page.qrcode.CreateQrCodeActivity;
import app.module.identify.ui.tools.activity.ToolDetailActivity;
import app.module.identify.ui.tools.activity.ToolContainerActivity;
import app.modules.usercenter.ui.setting.UserSettingV1Fragment;
import app.sdk.login.LoginManager;
import app.splash2.PortraitSplashActivity;
import app.splash2.PrivacyActivity;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final stubs.server.StubServers servers = new stubs.server.StubServers();

    /**
     * What the privacy screen stores when the user agrees. The screen itself cannot open in this build: its
     * texts and colours are hidden strings, and Color.parseColor("") throws in its onCreate.
     */
    static void consentGiven() {
        try {
            Field key = PrivacyActivity.class.getDeclaredField("KEY_AGREED");
            key.setAccessible(true);
            QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), (String) key.get(null), true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The launcher opens the splash over home. The splash cannot finish its own way here: LoginManager.startSdk
     * runs only in the main process, and AppUtils2 finds the process name through a system service whose name is
     * a hidden string; so the splash is answered as done, with consent given, and home builds its tabs.
     */
    static HomeActivity startToHome(AppRun run) {
        consentGiven();
        run.answer(PortraitSplashActivity.class, Activity.RESULT_OK);
        run.launch();
        boolean home = run.runUntil(() -> run.top() instanceof HomeActivity
                && ((HomeActivity) run.top()).tabLayout.getVisibility() == View.VISIBLE, 120);
        assertTrue(run.reached() + " top " + run.top(), home);
        return (HomeActivity) run.top();
    }

    /** Taps the bottom tab of the module with this name, as the user does, and returns the page it shows. */
    static Fragment showTab(AppRun run, HomeActivity home, String name) {
        PagerTabLayout tabs = home.tabLayout;
        for (int i = 0; i < tabs.getPageSize(); i++) {
            IQfqModule module = tabs.getModule(i);
            if (name.equals(module.getConfig().getName())) {
                View tab = withText(tabs.getBottomTabView(), module.getConfig().getTitle());
                while (!tab.hasOnClickListeners()) {
                    tab = (View) tab.getParent();
                }
                tab.performClick();
                String tag = module.getClass().getName() + name;
                FragmentManager fragments = home.getSupportFragmentManager();
                assertTrue(name, run.runUntil(() -> fragments.findFragmentByTag(tag) != null
                        && fragments.findFragmentByTag(tag).isVisible(), 5));
                return fragments.findFragmentByTag(tag);
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** What a page lists: the texts it shows, each of its lists' items bound as the list binds them; the item count. */
    @SuppressWarnings("unchecked")
    private static int listing(View view, List<String> texts) {
        int items = 0;
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = ((RecyclerView) view).getAdapter();
            for (int position = 0; position < adapter.getItemCount(); position++, items++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) view, adapter.getItemViewType(position));
                adapter.bindViewHolder(holder, position);
                listing(holder.itemView, texts);
            }
            return items;
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            items += listing(((ViewGroup) view).getChildAt(i), texts);
        }
        return items;
    }

    @Test
    public void startReachesHomeWithTabs() {
        AppRun run = new AppRun();
        HomeActivity home = startToHome(run);
        PagerTabLayout tabs = home.tabLayout;
        assertEquals(6, tabs.getPageSize());
        assertTrue(tabs.getModule(tabs.getCurPageIndex()).isShowing());
        for (int i = 0; i < tabs.getPageSize(); i++) {
            String name = tabs.getModule(i).getConfig().getName();
            List<String> texts = new ArrayList<>();
            int items = listing(showTab(run, home, name).requireView(), texts);
            System.out.println("tab: " + name + " (" + tabs.getModule(i).getConfig().getTitle() + "): " + items
                    + " listed " + texts);
        }
    }

    /**
     * The default tabs reach their tools: the identify grid lists its ten types and opens the temperature camera,
     * the AI grid its two effects, the measuring toolbox its 11 tools (three entries and eight in its list), one of
     * which opens, and the daily tools their five.
     */
    @Test
    public void defaultTabsListTheirToolsAndOpenThem() {
        AppRun run = new AppRun();
        shadowOf(run.app()).grantPermissions(android.Manifest.permission.CAMERA);
        HomeActivity home = startToHome(run);
        View identify = showTab(run, home, "QFQ_IDENTIFY").requireView();
        assertEquals(10, ((RecyclerView) identify.findViewById(R.id.rv_content)).getAdapter().getItemCount());
        // the types in the tab's order: 7,1,2,3,4,5,6,8,11,12
        run.close(run.open(() -> AppRun.item(identify, R.id.rv_content, 8).performClick(), TemperatureMeasureActivity.class));
        View ai = showTab(run, home, "QFQ_AI").requireView();
        assertEquals(2, ((RecyclerView) ai.findViewById(R.id.rv_content)).getAdapter().getItemCount());

        View box = showTab(run, home, "QFQ_MEASURE_TOOL").requireView();
        assertEquals(8, ((RecyclerView) box.findViewById(R.id.rv_more_tool)).getAdapter().getItemCount());
        assertNotNull(box.findViewById(R.id.cl_protractor));
        assertNotNull(box.findViewById(R.id.cl_compass));
        Activity ruler = run.open(() -> box.findViewById(R.id.cl_ruler).performClick(), ToolContainerActivity.class);
        assertNotNull(ruler.findViewById(R.id.ruler_view));
        run.close(ruler);
        View daily = showTab(run, home, "QFQ_DAILY_TOOL").requireView();
        assertEquals(5, ((RecyclerView) daily.findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    /**
     * A run whose server sends other tabs: with the ad SDK started as the splash's LoginManager.startSdk starts it
     * (its own call stops at the hidden process name), home builds the server's tabs; the tool index lists its tools
     * and opens one, the QR tab makes a code.
     */
    @Test
    public void serverTabsReachOtherModules() throws Exception {
        servers.app.setTabs(List.of(stubs.server.AppServer.tab("QFQ_TOOL_INDEX", "Toolbox", null),
                stubs.server.AppServer.tab("QFQ_GENERATE_QR_CODE", "QR", null),
                stubs.server.AppServer.tab("audit_4_phone_optimize", "Files", null),
                stubs.server.AppServer.tab("QFQ_SETTING", "Me", null)));
        AppRun run = new AppRun();
        assertEquals("ready", run.startAdSdk());
        HomeActivity home = startToHome(run);
        assertEquals(4, home.tabLayout.getPageSize());

        View index = showTab(run, home, "QFQ_TOOL_INDEX").requireView();
        assertTrue(((RecyclerView) index.findViewById(R.id.rv_tool)).getAdapter().getItemCount() > 2);
        run.close(run.open(() -> AppRun.item(index, R.id.rv_tool, 1).performClick(), ToolDetailActivity.class));
        View qr = showTab(run, home, "QFQ_GENERATE_QR_CODE").requireView();
        ((TextView) qr.findViewById(R.id.et_content)).setText("hello");
        run.open(() -> qr.findViewById(R.id.tv_create_qr_code).performClick(), CreateQrCodeActivity.class);
    }

    /** Home's tabs built again from fewer tabs (the server's, once its ad config is there) leave a tab bar that takes the window's focus. */
    @Test
    public void tabsBuiltAgainFromFewerTabsTakeFocus() {
        AppRun run = new AppRun();
        HomeActivity home = startToHome(run);
        servers.app.setTabs(List.of(stubs.server.AppServer.tab("QFQ_TOOL_INDEX", "Toolbox", null),
                stubs.server.AppServer.tab("QFQ_SETTING", "Me", null)));
        assertEquals("ready", run.startAdSdk());
        home.initTabs(0);
        home.getWindow().getDecorView().dispatchWindowFocusChanged(true);
        assertEquals(2, home.tabLayout.getBottomTabView().getChildCount());
    }

    @Test
    public void decliningConsentClosesTheApp() {
        AppRun run = new AppRun();
        run.answer(PrivacyActivity.class, Activity.RESULT_CANCELED);
        run.launch();
        assertTrue(run.reached().toString(), run.runUntil(run::closed, 30));
    }

    @Test
    public void choosingATabShowsItsScreen() {
        AppRun run = new AppRun();
        HomeActivity home = startToHome(run);
        int last = home.tabLayout.getPageSize() - 1;
        showTab(run, home, home.tabLayout.getModule(last).getConfig().getName());
        // the app goes on (the login answer refreshes the tabs): the chosen tab stays chosen
        run.runUntil(() -> false, 2);
        assertEquals(last, home.tabLayout.getCurPageIndex());
        assertTrue(home.tabLayout.getModule(last).isShowing());
        assertFalse(home.tabLayout.getModule(0).isShowing());
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(String.valueOf(shown), shown instanceof UserSettingV1Fragment);
        assertTrue(shown.isVisible());
    }

    private static View withText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View inner = withText((ViewGroup) child, text);
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }
}
