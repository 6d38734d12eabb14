/*
 * Updates the database cache settings and the always-reload-template flag from request parameters,
 * then saves the CacheManager through the current environment. A request is only applied when its
 * fr_platform_version equals PlatformContext.platformVersion. That stored version is then replaced
 * by the current time. The reply is "success", the caught error message, or -1 for a version that
 * does not match.
 */
package com.fr.web.core.actions;

import com.fr.base.FRContext;
import com.fr.cache.CacheConfiguration;
import com.fr.file.CacheManager;
import com.fr.json.JSONObject;
import com.fr.web.core.ActionNoSessionCMD;
import com.fr.web.utils.WebUtils;

import java.io.PrintWriter;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 缓存属性的高级设置.
 *
 */
public class CacheAttributeSetAction extends ActionNoSessionCMD {


    @Override
    public void actionCMD(HttpServletRequest req, HttpServletResponse res) throws Exception {
        PrintWriter printWriter = WebUtils.createPrintWriter(res);
        long version = Long.parseLong(WebUtils.getHTTPRequestParameter(req, "fr_platform_version"));
        // The version works as a one-use token: after a match the stored value changes, so a
        // second request carrying the same version gets -1.
        if(PlatformContext.platformVersion == version) {
            PlatformContext.platformVersion = new Date().getTime();
            String msg = "success";
            JSONObject jo = new JSONObject();
            CacheConfiguration cacheConfig = null;
            // Settings are applied one at a time. If a parse fails partway, the earlier setters
            // have already changed the configuration, but writeResource is not reached.
            try {
                cacheConfig = CacheManager.getInstance().getDbConfig();
                cacheConfig.setMaxElementsInMemory(Integer.parseInt(WebUtils.getHTTPRequestParameter(req, "maxElementsInMemory")));
                cacheConfig.setMemoryStoreEvictionPolicy(WebUtils.getHTTPRequestParameter(req, "memoryStoreEvictionPolicy"));
                cacheConfig.setTimeToIdleSeconds(Long.parseLong(WebUtils.getHTTPRequestParameter(req, "timeToIdleSeconds")));
                cacheConfig.setTimeToLiveSeconds(Long.parseLong(WebUtils.getHTTPRequestParameter(req, "timeToLiveSeconds")));
                CacheManager.getInstance().setAlwaysReloadTpl(Boolean.valueOf(WebUtils.getHTTPRequestParameter(req, "alwaysReloadTpl")));
                FRContext.getCurrentEnv().writeResource(CacheManager.getInstance());
            } catch(Exception e) {
                FRContext.getLogger().error(e.getMessage(), e);
                msg = e.getMessage();
            }
            printWriter.write(msg);
            printWriter.flush();
            printWriter.close();
            return;
        }
        printWriter.print(-1);
        printWriter.flush();
        printWriter.close();
    }

    /**
     * 返回命令行.
     * @return 命令行.
     */
    public String getCMD() {
        return "sc_cache_attrset";
    }


}
