/*
 * Answers the sessionless "ac_get_data_name" command with a JSON array describing every ADHOC data
 * set. It walks the DatasourceManager's name iterator and looks each name up again. The name, type
 * and icon class of each data set go into one JSON object under "text", "value" and "icon".
 */
package com.fr.web.core.actions;

import com.fr.data.impl.ADHOCTableData;
import com.fr.file.DatasourceManager;
import com.fr.json.JSONArray;
import com.fr.json.JSONObject;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 获得ADHOC数据集的名字、类型和图标
 */
public class AdhocDataNameAction extends ActionNoSessionCMD {

    @Override
    public String getCMD() {
        return "ac_get_data_name";
    }

    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        Iterator dataNameIt = DatasourceManager.getInstance().getADHOCNameIterator();
        JSONArray ja = new JSONArray();
        while(dataNameIt.hasNext()){
            String name = (String)dataNameIt.next();
            ADHOCTableData adhoc = DatasourceManager.getInstance().getADHOC(name);
            JSONObject jo = new JSONObject();
            // A name whose lookup gives null still adds an empty object, so the array keeps one
            // entry for each iterated name.
            if (adhoc != null) {
                jo.put("text", name);
                jo.put("value", adhoc.getType());
                jo.put("icon", adhoc.getIconClass());
            }
            ja.put(jo);
        }
        WebUtils.printAsJSON(res, ja);
    }
}
