package app.reward.web;

import lib.common.core.ui.web.base.BaseWebActivity;

/**
 * The in-app web page the bridges open (openInnerWeb, openWebModuleWithType type 0): BaseWebActivity
 * loading the url extra with its page config.
 */
public class InnerWebActivity extends BaseWebActivity {
    public static final String EXTRA_URL = "ext_webView_from_url";
}
