/*
 * Returns address-book contacts from the e-mail manager as a filtered, paged JSON array for the
 * e-mail widget. handle copies the contacts into a list and reads startIndex, limitIndex and
 * filter. filterContacts matches each contact's text through matchesFilter, which compares
 * case-insensitively against both the text and its pinyin first letters. addContact drops empty
 * and repeated contacts, skips the first start distinct ones and appends the rest.
 */
package com.fr.web.core.actions;

import com.fr.base.BaseUtils;
import com.fr.base.ConfigManager;
import com.fr.form.ui.FieldEditor;
import com.fr.json.JSONArray;
import com.fr.json.JSONObject;
import com.fr.stable.StringUtils;
import com.fr.stable.pinyin.PinYinUtils;
import com.fr.web.utils.WebUtils;

import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 邮箱控件的一些请求.
 */
public class EmailWidgetAction extends SessionActionService {

	@Override
	public String actionOP() {
		return "email_widget";
	}
	
	/**
	 * 获取通讯录中的联系人信息.
	 */
	@Override
	public void handle(HttpServletRequest req, HttpServletResponse res, String sessionID) throws Exception {
		JSONArray conInfs = ConfigManager.getInstance().getEmailManager().getContactsFromTD();
		ArrayList list = new ArrayList();
		//生成ArrayList复制jsonarray
		for (int i = 0; i < conInfs.length(); i++) {
			list.add(conInfs.get(i));
		}
		String startIndex = WebUtils.getHTTPRequestParameter(req, "startIndex");
		String limitIndex = WebUtils.getHTTPRequestParameter(req, "limitIndex");
		String filter = WebUtils.getHTTPRequestParameter(req, "filter");
		int start = 0;
		int limit = 0;
		// Parsing stops at the first bad index. A bad startIndex leaves both values at 0, while a
		// bad limitIndex keeps the parsed start with limit 0, which means no cap.
		try {
			start = Integer.valueOf(startIndex);
			limit = Integer.valueOf(limitIndex);
		} catch(Exception e) {
			//do nothing
		}
        JSONArray contacts = new JSONArray();
        filterContacts(list, limit, start, filter, contacts);
	    PrintWriter printWriter = WebUtils.createPrintWriter(res);
	    printWriter.print(BaseUtils.jsonEncode(contacts));
	    printWriter.flush();
	    printWriter.close();
	}
	
	/**
	 * 循环收件人，进行模糊查询过滤，满足条件的加入目标JSONArray中
	 * @param list arraylist，所有收件人集合
	 * @param limit 返回的数组的最大容量
	 * @param start 开始位置
	 * @param filter 模糊查询字符串
	 * @param contacts 目标jsonArray
	 * @throws Exception 
	 */
	protected void filterContacts(ArrayList list, int limit, int start, String filter, JSONArray contacts) throws Exception {
        Iterator it = list.iterator();
        Set set = new HashSet();
        Pattern p = Pattern.compile("[,;，；]");
        // The filter is split on ASCII and full-width commas and semicolons, so "Li;Wang" gives
        // two terms. A null filter gives no terms, and then every contact passes.
        String[] filterArray = filter == null ? new String[0] : p.split(filter);
        List filterList = Arrays.asList(filterArray);
        final int[] minus = new int[] {0};
        int count = 0;
        while (it.hasNext()) {
        	Map contactInf = ((JSONObject)it.next()).toMap();
        	// count only grows when addContact returns 1, so limit caps the number of contacts
        	// returned, not the number scanned.
        	if (limit != 0 && count >= limit) {
        		break;
        	}
        	Object[] objects = contactInf.keySet().toArray();
        	// Each contact map must have exactly two keys: the first, in key-set order, is the
        	// model value and the second is the display text. The first map with a different key
        	// count ends the whole scan.
        	if (objects.length != 2) {
        		break;
        	}
        	Object modelValue = contactInf.get(objects[0]), viewText = contactInf.get(objects[1]);
        	String _text =  FieldEditor.toJSONString(modelValue);
        	if (filterArray.length == 1) {
        		//搜索输入框只有一项时
        		if (matchesFilter(_text, filterArray[0])) {
        			count += addContact(contacts, start, contactInf, set, viewText, modelValue, _text, minus);
        		}
        	} else if(filterArray.length > 1){
        		//多项收件人来自于输入框用分号分隔时
        		if(filterList.contains(_text)){
        			//遇到完整的匹配一个收件人
        			count += addContact(contacts, start, contactInf, set, viewText, modelValue, _text, minus);
        			continue;
        		} else if (matchesFilter(_text, filterArray[filterArray.length - 1])) {
        			//当前字符依然满足查询条件（比如筛选‘中国’，‘中’已经有结果了
        			count += addContact(contacts, start, contactInf, set, viewText, modelValue, _text, minus);
        		}
        	} else {
        		//没有过滤条件时
        		count += addContact(contacts, start, contactInf, set, viewText, modelValue, _text, minus);
        	}
        }
	}
	
	/**
	 * 支持直接基于中文或者拼音字母的过滤
	 * @param targetText 需要与之匹配的文本
	 * @param filter 输入的过滤条件
	 * @return 是否满足匹配条件
	 */
	protected boolean matchesFilter(String targetText, String filter) {
		//全大写保证不区分大小写
		return targetText.toUpperCase().indexOf(filter.toUpperCase()) != -1 || PinYinUtils.pinyinFirstLetters(targetText).toUpperCase().indexOf(filter.toUpperCase()) != -1;
	}
	
	
	/**
	 * 向JSONArray写入
	 * @param contacts 目标JSONArray
	 * @param start 开始位置
	 * @param contactInf map对象
	 * @param set 已经处理过的map放入set，如果发现相同则不再处理
	 * @param viewText 作为value写入的值
	 * @param modelValue 作为text写入的值
	 * @param _text 用于判空的文本
	 * @return 写入的个数
	 */
	protected int addContact(JSONArray contacts, int start, Map contactInf, Set set, Object viewText, Object modelValue, String _text, int[] minus) throws Exception {
		// set remembers the contacts already seen, so a duplicate map is ignored. start counts
		// distinct non-empty contacts: with start 2, the first two are recorded but only the third
		// onward is written. Note that viewText is stored under "value" and modelValue under
		// "text".
		if (StringUtils.isNotEmpty(_text) && !set.contains(contactInf)) {
        	set.add(contactInf);
    		if (set.size() > start) {
    			JSONObject jo = new JSONObject();
    	        jo.put("value", viewText);
    	        jo.put("text", modelValue);
			    contacts.put(jo);
			    return 1;
    		}
    	}
		return 0;
	}
}
