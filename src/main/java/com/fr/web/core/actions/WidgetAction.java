/*
 * Answers widget requests inside a widget session. The session resolves the target widget, and a
 * named widget is replaced by the configured widget of that name; only field editors get a reply.
 * With __cmd__=findShowValue the reply is the dictionary entry matching __value__, otherwise it is
 * the editor's own JSON data. Both replies use a calculator created from the session and are
 * written by writeResult.
 */
package com.fr.web.core.actions;

import com.fr.base.BaseUtils;
import com.fr.data.Dictionary;
import com.fr.form.ui.DictionaryContainer;
import com.fr.form.ui.FieldEditor;
import com.fr.form.ui.NameWidget;
import com.fr.form.ui.Widget;
import com.fr.form.ui.WidgetManager;
import com.fr.general.ComparatorUtils;
import com.fr.json.JSONObject;
import com.fr.script.Calculator;
import com.fr.web.core.SessionDealWith;
import com.fr.web.core.SessionIDInfor;
import com.fr.web.core.WidgetSessionIDInfor;
import com.fr.web.utils.WebUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 控件的相关操作.
 */
public class WidgetAction extends SessionActionService {

	@Override
	public String actionOP() {
		return "widget";
	}

	@Override
	public void handle(HttpServletRequest req, HttpServletResponse res, String sessionID) throws Exception {
		SessionIDInfor sinfo = SessionDealWith.getSessionIDInfor(sessionID);
		// Sessions of any other kind get no response body from this method.
		if (sinfo instanceof WidgetSessionIDInfor) {
			Widget widget = ((WidgetSessionIDInfor) sinfo).inspectWidget(req, res);
			// A null widget ends the request without writing here.
			if (widget == null) {
				return;
			}
			//针对nameWidget
			if (widget instanceof NameWidget) {
				String widgetName = ((NameWidget) widget).getName();
				// A NameWidget only refers to a stored config. The widget rebuilt from
				// WidgetManager's config for that name is the one the FieldEditor check below
				// sees.
				widget = WidgetManager.getInstance().getWidgetConfig(widgetName).toWidget();
			}
			// A widget that is not an editor ends the request with no body.
			if (!(widget instanceof FieldEditor)) {
				return;
			}
			String data = null;
			if (isFindShowValue(req)) {
				data = findDictionaryValue(req, res, sinfo, widget);
			} else {
				data = createWidgetData(req, res, sinfo, widget);
			}
			writeResult(res, data);
		}
	}

	/**
	 * 将结果输出到response.
	 * @param res 请求相应对象.
	 * @param data 需要输出的数据
	 * @throws IOException IO异常.
	 */
	private void writeResult(HttpServletResponse res, String data) throws IOException {
		PrintWriter printWriter = WebUtils.createPrintWriter(res);
		printWriter.print(data);
		printWriter.flush();
		printWriter.close();
	}

	/**
	 * 查找对应的字典.
	 * @param req 请求
	 * @param res 相应
	 * @param sinfo 当前的session信息
	 * @param widget 待查询字典的控件
	 * @return 控件属性的json字符串
	 * @throws Exception 
	 */
	private String findDictionaryValue(HttpServletRequest req, HttpServletResponse res, SessionIDInfor sinfo, Widget widget) throws Exception {
		// A widget without a dictionary answers with an empty JSON object.
		if (!(widget instanceof DictionaryContainer)) {
			return "{}";
		}
		String value = WebUtils.getHTTPRequestParameter(req, "__value__");
		DictionaryContainer dicWidget = (DictionaryContainer) widget;
		Calculator calculator = sinfo.createSessionCalculator(req, res);
        JSONObject item = new JSONObject();
		// Entries are scanned in dictionary order, and the first whose model or view equals
		// __value__ wins. If one entry's view and a later entry's model both match, the earlier
		// entry is returned. With no match the reply is {}.
		Iterator it = dicWidget.getDictionary().entrys(calculator);
		while (it.hasNext()) {
			Dictionary.MV mv = (Dictionary.MV) it.next();
			if (ComparatorUtils.equals(mv.getModel(), value) || ComparatorUtils.equals(mv.getView(), value)) {
				item.put("value", mv.getModel());
                item.put("text", mv.getView());
				break;
			}
		}
		return BaseUtils.jsonEncode(item);
	}

	/**
	 * 是否是查找展示值.
	 * @param req 请求.
	 * @return 选择是判断依据而返回值.
	 */
	private boolean isFindShowValue(HttpServletRequest req) {
		// Any __cmd__ other than exactly "findShowValue", including a missing one, selects the
		// widget-data path.
		String cmd = WebUtils.getHTTPRequestParameter(req, "__cmd__");
		return ComparatorUtils.equals("findShowValue", cmd);
	}

	/**
	 * 创建控件需要的配置json字符串.
	 * @param req 请求
	 * @param res 相应
	 * @param sinfo session的相关信息
	 * @param widget 控件
	 * @return 控件属性的json字符串
	 * @throws Exception 
	 */
	private String createWidgetData(HttpServletRequest req, HttpServletResponse res, SessionIDInfor sinfo, Widget widget) throws Exception {
		Calculator calculator = sinfo.createSessionCalculator(req, res);
		return BaseUtils.jsonEncode(((FieldEditor) widget).createJSONData(sinfo, calculator, req));
	}

}
