/*
 * Creates and saves an Excel-submit task from the CJK-decoded task_name and report_path
 * parameters. The reply is either the new task's JSON or an object holding an "error" message.
 */
package com.fr.web.core.actions;

import com.fr.base.FRContext;
import com.fr.json.JSONObject;
import com.fr.stable.CodeUtils;
import com.fr.stable.StringUtils;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.core.excel.ExcelSubmitTask;
import com.fr.web.core.excel.ExcelSubmitTaskDAO;
import com.fr.web.utils.WebUtils;

import java.io.PrintWriter;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class ExcelSubmitAddAction extends ActionNoSessionCMD  {
    
    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        String name = CodeUtils.cjkDecode(req.getParameter("task_name"));
        String reportPath = CodeUtils.cjkDecode(req.getParameter("report_path"));
        JSONObject jsonObject = new JSONObject();
        PrintWriter printWriter = WebUtils.createPrintWriter(res);
        // The name is checked before the path, so a request with both blank reports only the name
        // error.
        if(StringUtils.isBlank(name)){
            jsonObject.put("error", "name is null!");
        }else if(StringUtils.isBlank(reportPath)){
            jsonObject.put("error", "path is null!");
        } else {
            try {
                ExcelSubmitTask task = new ExcelSubmitTask();
                task.setName(name);
                task.setReportPath(reportPath);
                task.setCreateTime(new Date());
                ExcelSubmitTaskDAO.getInstance().save(task);
                // On success, the reply is replaced wholesale by the saved task's own JSON. If
                // saving throws, the error is put into the still-empty object instead.
                jsonObject = task.createJSONObject();
            } catch (Exception e) {
                FRContext.getLogger().error(e.getMessage(), e);
                jsonObject.put("error",  e.getMessage());
            }
        }
        jsonObject.write(printWriter);
        printWriter.flush();
        printWriter.close();
    }

    /**
     * 返回命令行.
     *
     * @return 命令行.
     */
    public String getCMD() {
        return "es_add";
    }
}
