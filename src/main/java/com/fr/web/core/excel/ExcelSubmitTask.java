/*
 * Bean for an Excel submit task that holds its ID, name, report path and creation time;
 * createJSONObject turns these into JSON.
 */
package com.fr.web.core.excel;

import com.fr.json.JSONObject;

import java.util.Date;

/**
 * Excel提交任务.
 */
public class ExcelSubmitTask {

	private long id;
	private String name;
	private String reportPath;
	private Date createTime;

	public void setId(long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReportPath() {
		return reportPath;
	}

	public void setReportPath(String reportPath) {
		this.reportPath = reportPath;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public JSONObject createJSONObject() {
		// The creation time goes out as milliseconds since the epoch, so createTime must be set; a
		// null name or reportPath leaves that key out, since org.json drops null values.
		return new JSONObject().put("id", Long.valueOf(id)).put("name", name).put("reportPath", reportPath).put("createTime", Long.valueOf(createTime.getTime()));
	}
}
