/*
 * Renders the function list page for the "sc_functionlisthtml" command. It builds an embedded
 * reportlet from the locale-specific text of the "Server-Function_List" key with the page policy,
 * then passes it to ReportletDealer.
 */
package com.fr.web.core.actions;

import com.fr.general.Inter;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.ShowWorkBookPolicy;
import com.fr.web.reportlet.ReportletUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 获得函数列表.
 */
public class FunctionListAction extends ActionNoSessionCMD {

    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        ReportletDealer.dealWith(req, res,
                ReportletUtils.createEmbeddedReportlet(
                        Inter.getLocText("Server-Function_List", req.getLocale()),
                        new ShowWorkBookPolicy.Policy4Page())
        );
    }

    /**
     * 返回命令行.
     *
     * @return 命令行.
     */
    public String getCMD() {
        return "sc_functionlisthtml";
    }


}
