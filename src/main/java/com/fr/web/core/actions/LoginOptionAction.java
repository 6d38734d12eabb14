/*
 * Renders the login option page from a bundled template with the form policy. The page is
 * pre-filled from the PrivilegeManager's current settings: the forward URL, whether the login UI
 * is the embedded kind, and the custom login path.
 */
package com.fr.web.core.actions;

import com.fr.privilege.PrivilegeManager;
import com.fr.privilege.ui.CustomLogin;
import com.fr.privilege.ui.EmbeddedLogin;
import com.fr.privilege.ui.LoginUI;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.ShowWorkBookPolicy;
import com.fr.web.reportlet.ReportletUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 用于登陆权限选项页面
 *
 */
public class LoginOptionAction extends ActionNoSessionCMD {
    @Override
    public void actionCMD(HttpServletRequest req,
            HttpServletResponse res) throws Exception {
        Map preCalculatedParameter = new HashMap();
        preCalculatedParameter.put("forwardUrl", PrivilegeManager.getInstance().getForwardUrl());
        LoginUI loginUI = PrivilegeManager.getInstance().getUi();
        preCalculatedParameter.put("useEmb", loginUI instanceof EmbeddedLogin);
        // customUrl is the empty string for any login UI other than CustomLogin, so the template
        // always receives a string. useEmb is likewise false when the UI is null.
        preCalculatedParameter.put("customUrl", loginUI instanceof CustomLogin ? ((CustomLogin) loginUI).getLoginPath() : "");
        ReportletDealer.dealWith(req, res, ReportletUtils
                .createEmbeddedReportlet("/com/fr/web/platform/cpt/login_option_main.cpt",
                        new ShowWorkBookPolicy.Policy4Form(), preCalculatedParameter));
    }

    /**
     * 返回命令行.
     *
     * @return 命令行.
     */
    public String getCMD() {
        return "pe_login_option";
    }
}
