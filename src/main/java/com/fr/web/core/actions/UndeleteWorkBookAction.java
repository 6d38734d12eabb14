/*
 * Serves workbook data for the "undelete_w_data" command within an existing report session. It
 * looks up the ReportSessionIDInfor for the session ID and delegates to WorkBookDataDealer with
 * false as the last argument.
 */
package com.fr.web.core.actions;

import com.fr.web.core.ActionCMD;
import com.fr.web.core.ErrorHandlerHelper;
import com.fr.web.core.ReportSessionIDInfor;
import com.fr.web.core.SessionDealWith;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 获取数据的ActionCMD
 */
public class UndeleteWorkBookAction implements ActionCMD{
	public String getCMD(){
		return "undelete_w_data";
	}
	
	public void actionCMD(HttpServletRequest req,
						  HttpServletResponse res, 
						  String sessionID) throws Exception {
		ReportSessionIDInfor reportSessionIDInfor = (ReportSessionIDInfor)SessionDealWith.getSessionIDInfor(sessionID);
		// An unknown or expired session ID is reported through the error handler as a time-out
		// message naming the ID, and no data is sent.
		if (reportSessionIDInfor == null) {
			ErrorHandlerHelper.getErrorHandler().error(
					req,res,
					new StringBuffer()
					.append("Reportlet SessionID: \"")
					.append(sessionID)
					.append("\" time out.")
					.toString());
			return;
		}
		WorkBookDataDealer.dealWithData(reportSessionIDInfor, req, res, false);
		
	}
}
