/*
 * Renders the platform form for the "pm_generate" command, choosing the form by the
 * locale-specific text of "Server-Platform_frm". The form receives the requested user name, the
 * client IP and the server's printer names as context values.
 */
package com.fr.web.core.actions;

import com.fr.base.BaseUtils;
import com.fr.general.FArray;
import com.fr.general.Inter;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.reportlet.ReportletUtils;
import com.fr.web.utils.WebUtils;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GenerateFormAction extends ActionNoSessionCMD  {
    public void actionCMD(HttpServletRequest req,
            HttpServletResponse res) throws Exception {
        Map context = new HashMap();//传参数
        String ip = WebUtils.getIpAddr(req);//请求方ip
        // Any address recognized as local is passed as the literal "localhost", so the form sees
        // one value for every local caller.
        if(WebUtils.isLocalHost(ip)){
            ip = "localhost";
        }
        context.put("username", WebUtils.getHTTPRequestParameter(req, "fr_username"));
        context.put("userip", ip);
        context.put("printerlist", new FArray(BaseUtils.getSystemPrinterNameArray()).toString());
        ReportletUtils.webletDealWith(req, res,
                ReportletUtils.createEmbeddedFormlet(Inter.getLocText("Server-Platform_frm", req.getLocale()), context));
    }

    /**
     * 返回命令行.
     *
     * @return 命令行.
     */
    public String getCMD() {
        return "pm_generate";
    }
}
