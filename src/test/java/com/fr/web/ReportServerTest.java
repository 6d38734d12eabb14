/*
 * Runs ReportServlet in an embedded Jetty server on a free local port and checks its commands and
 * ops by fetching URLs. Each test compares the returned text, JSON or image bytes with expected
 * values. Class setup first writes datasource, email contact, privilege and widget resources into
 * a temporary WEB-INF through Env. It then starts the server, so every request sees that setup.
 * All tests share the one server and its session registry. Each test reaches its sessions only
 * through the ID it reads from its own page, or through one it registers itself.
 */
package com.fr.web;

import com.fr.base.ConfigManager;
import com.fr.base.Env;
import com.fr.cache.Attachment;
import com.fr.cache.AttachmentSource;
import com.fr.data.impl.ADHOCTableData;
import com.fr.data.impl.CustomDictionary;
import com.fr.file.CacheManager;
import com.fr.file.DatasourceManager;
import com.fr.form.main.Form;
import com.fr.form.ui.ComboBox;
import com.fr.form.ui.NameWidget;
import com.fr.form.ui.Widget;
import com.fr.form.ui.WidgetConfig;
import com.fr.form.ui.WidgetManager;
import com.fr.privilege.PrivilegeManager;
import com.fr.web.core.FormSessionIDInfor;
import com.fr.web.core.SessionDealWith;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.*;

public class ReportServerTest {

	/**
	 * The three contacts as the email widget reports them, with the display name as text and the
	 * address as value.
	 */
	private static final String ZHANG = "{\"value\":\"zhangsan@example.com\",\"text\":\"张三\"}";
	private static final String LI = "{\"value\":\"lisi@example.com\",\"text\":\"李四\"}";
	private static final String ALICE = "{\"value\":\"alice@example.com\",\"text\":\"Alice\"}";

	private static Server server;
	/**
	 * Ends in "?", so each test only appends its query string.
	 */
	private static String base;
	/**
	 * Kept so tests can read saved resources back with their own Env.
	 */
	private static File webInf;

	@BeforeClass
	public static void start() throws Exception {
		// This folder later becomes the context's resource base, which places WEB-INF where the
		// servlet reads it.
		File root = Files.createTempDirectory("report").toFile();
		webInf = new File(root, "WEB-INF");
		new File(webInf, "reportlets/demo").mkdirs();
		// An empty file is enough, since the designer test only checks that the report exists.
		new File(webInf, "reportlets/demo/a.cpt").createNewFile();
		Env env = new Env(webInf.getPath());
		DatasourceManager datasources = new DatasourceManager();
		datasources.getAdhocMap().put("sales", adhoc("table", "icon-table"));
		datasources.getAdhocMap().put("stock", adhoc("cube", "icon-cube"));
		// Each writeResource call saves the object under WEB-INF before the server starts, so the
		// servlet reads it on first use.
		env.writeResource(datasources);
		ConfigManager config = new ConfigManager();
		Map contacts = config.getEmailManager().getContacts();
		contacts.put("张三", "zhangsan@example.com");
		contacts.put("李四", "lisi@example.com");
		contacts.put("Alice", "alice@example.com");
		env.writeResource(config);
		PrivilegeManager privilege = new PrivilegeManager();
		// The forward URL is what a successful login returns, and the root manager account is the
		// one the login test signs in with.
		privilege.setForwardUrl("/home");
		privilege.setRootManagerName("admin");
		privilege.setRootManagerPassword("secret");
		env.writeResource(privilege);
		WidgetConfig cities = new WidgetConfig();
		cities.setWidget(comboBox("bj", "Beijing"));
		WidgetManager widgets = new WidgetManager();
		widgets.getWidgetConfigs().put("cities", cities);
		env.writeResource(widgets);

		// Port 0 lets the operating system pick a free port, which is read back once the server
		// has started.
		server = new Server(new InetSocketAddress("localhost", 0));
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.setResourceBase(root.getPath());
		context.addServlet(ReportServlet.class, "/ReportServer");
		server.setHandler(context);
		server.start();
		// The connector only knows its real port after start, so the base URL is built last.
		base = "http://localhost:" + ((ServerConnector) server.getConnectors()[0]).getLocalPort() + "/ReportServer?";
	}

	@AfterClass
	public static void stop() throws Exception {
		server.stop();
	}

	private static ADHOCTableData adhoc(String type, String iconClass) {
		ADHOCTableData adhoc = new ADHOCTableData();
		adhoc.setType(type);
		adhoc.setIconClass(iconClass);
		return adhoc;
	}

	private static ComboBox comboBox(String model, String view) {
		CustomDictionary dictionary = new CustomDictionary();
		dictionary.getMap().put(model, view);
		ComboBox comboBox = new ComboBox();
		comboBox.setDictionary(dictionary);
		return comboBox;
	}

	private static byte[] bytes(String query) throws Exception {
		// HttpURLConnection throws on an error status, so each command tested must answer with a
		// success status, even when it reports a failure.
		return new URL(base + query).openStream().readAllBytes();
	}

	private static String get(String query) throws Exception {
		// Decoded as UTF-8 to match the servlet writer's default charset.
		return new String(bytes(query), "UTF-8");
	}

	private static void assertJSON(String expected, String actual) {
		assertEquals(json(expected), json(actual));
	}

	private static Object json(String text) {
		Object value = new JSONTokener(text).nextValue();
		// Compares parsed values, so spacing and key order inside objects don't matter, but array
		// order still does.
		return value instanceof JSONArray ? ((JSONArray) value).toList() : ((JSONObject) value).toMap();
	}

	private static String sessionOf(String page) {
		// Takes the first paragraph holding exactly 36 lowercase hex digits and hyphens. If none
		// is found, the assertion fails and shows the page.
		Matcher matcher = Pattern.compile("<p>([0-9a-f-]{36})</p>").matcher(page);
		assertTrue(page, matcher.find());
		return matcher.group(1);
	}

	@Test
	public void unknownCommandGetsTheErrorPage() throws Exception {
		// The error page names the unknown command in quotes.
		assertTrue(get("cmd=nope").contains("cmd \"nope\""));
	}

	@Test
	public void adhocDataNames() throws Exception {
		// Each ad hoc entry gives its map key as text, its type as value and its icon class as
		// icon, with sales listed before stock.
		assertJSON("[{\"text\":\"sales\",\"value\":\"table\",\"icon\":\"icon-table\"},"
				+ "{\"text\":\"stock\",\"value\":\"cube\",\"icon\":\"icon-cube\"}]", get("cmd=ac_get_data_name"));
	}

	@Test
	public void cacheAttributesAreSavedOnceForAVersion() throws Exception {
		String query = "cmd=sc_cache_attrset&fr_platform_version=0&maxElementsInMemory=500&memoryStoreEvictionPolicy=LRU"
				+ "&timeToIdleSeconds=60&timeToLiveSeconds=120&alwaysReloadTpl=true";
		// The first save for version 0 succeeds and writes the five settings below.
		assertEquals("success", get(query));
		File file = new File(webInf, "resources/CacheManager.xml");
		CacheManager saved = (CacheManager) new Env(webInf.getPath()).readResource(CacheManager.class);
		assertTrue(saved.isAlwaysReloadTpl());
		assertEquals(500, saved.getDbConfig().getMaxElementsInMemory());
		assertEquals("LRU", saved.getDbConfig().getMemoryStoreEvictionPolicy());
		assertEquals(60, saved.getDbConfig().getTimeToIdleSeconds());
		assertEquals(120, saved.getDbConfig().getTimeToLiveSeconds());
		file.delete();
		// Even after the file is deleted, a second save with the same version returns -1 and
		// writes nothing. The server therefore tracks the saved version itself rather than
		// checking the file.
		assertEquals("-1", get(query));
		assertFalse(file.exists());
	}

	@Test
	public void designerCommands() throws Exception {
		assertEquals("HAF", get("cmd=design_get_designer_version"));
		// Report paths resolve under reportlets: demo/a.cpt was created in setup, and demo/b.cpt
		// was not.
		assertEquals("true", get("cmd=design_report_exist&report_path=demo/a.cpt"));
		assertEquals("false", get("cmd=design_report_exist&report_path=demo/b.cpt"));
	}

	@Test
	public void emailContactsAreFilteredAndPaged() throws Exception {
		// Without a filter, all three contacts come back in stored order. Each single filter form
		// picks out one contact. Joining two filters with a semicolon returns contacts matching
		// either. With startIndex=1 and limitIndex=1 only the second contact is returned, so the
		// start is zero-based and the limit is a count.
		assertJSON("[" + ZHANG + "," + LI + "," + ALICE + "]", get("op=email_widget"));
		assertJSON("[" + ZHANG + "]", get("op=email_widget&filter=ZS"));
		assertJSON("[" + ZHANG + "]", get("op=email_widget&filter=[5f20]"));
		assertJSON("[" + ALICE + "]", get("op=email_widget&filter=ali"));
		assertJSON("[" + ZHANG + "," + LI + "]", get("op=email_widget&filter=[5f20][4e09];ls"));
		assertJSON("[" + LI + "]", get("op=email_widget&startIndex=1&limitIndex=1"));
	}

	@Test
	public void loginChecksTheRootManager() throws Exception {
		// Success returns the forward URL set in setup. A wrong password or an empty username both
		// give the fail flag.
		assertJSON("{\"url\":\"/home\"}", get("op=auth_login&fr_username=admin&fr_password=secret"));
		assertJSON("{\"fail\":true}", get("op=auth_login&fr_username=admin&fr_password=wrong"));
		assertJSON("{\"fail\":true}", get("op=auth_login&fr_username=&fr_password=secret"));
	}

	@Test
	public void loginOptionPage() throws Exception {
		String page = get("cmd=pe_login_option");
		// The page title is the embedded template path, and the page data carries the forward URL
		// from setup and the embedded-login flag.
		assertTrue(page, page.contains("<title>/com/fr/web/platform/cpt/login_option_main.cpt</title>")
				&& page.contains("\"forwardUrl\":\"/home\"") && page.contains("\"useEmb\":true") && page.contains("\"customUrl\":\"\""));
	}

	@Test
	public void excelSubmitTasksAreStored() throws Exception {
		// The bracketed task name comes back decoded as text, and each add returns a creation time
		// and its own id.
		JSONObject first = new JSONObject(get("cmd=es_add&task_name=[4e2d][6587]&report_path=demo/a.cpt"));
		assertEquals("中文", first.get("name"));
		assertEquals("demo/a.cpt", first.get("reportPath"));
		assertTrue(first.has("createTime"));
		// demo/b.cpt does not exist, yet the task is stored, so report paths are not checked here.
		assertNotEquals(first.get("id"), new JSONObject(get("cmd=es_add&task_name=b&report_path=demo/b.cpt")).get("id"));
		// An empty name and a missing path give different error messages.
		assertJSON("{\"error\":\"name is null!\"}", get("cmd=es_add&task_name=&report_path=demo/a.cpt"));
		assertJSON("{\"error\":\"path is null!\"}", get("cmd=es_add&task_name=a"));
	}

	@Test
	public void attachmentImages() throws Exception {
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		// The stored image is 40 by 20 pixels, while each attachment declares 10 by 5; the free
		// attachment declares a width of 0.
		ImageIO.write(new BufferedImage(40, 20, BufferedImage.TYPE_INT_RGB), "png", png);
		byte[] stored = png.toByteArray();
		AttachmentSource.putAttachment("png", new Attachment("a.png", stored, 10, 5));
		AttachmentSource.putAttachment("gif", new Attachment("a.gif", stored, 10, 5));
		AttachmentSource.putAttachment("free", new Attachment("a.png", stored, 0, 5));
		// By default the PNG is scaled to the declared size, so it comes back as 10 by 5.
		BufferedImage adjusted = ImageIO.read(new ByteArrayInputStream(bytes("cmd=ah_image&id=png")));
		assertEquals(10, adjusted.getWidth());
		assertEquals(5, adjusted.getHeight());
		// Turning adjustment off, using a GIF, or declaring a zero width all return the stored
		// bytes unchanged.
		assertArrayEquals(stored, bytes("cmd=ah_image&id=png&isAdjust=false"));
		assertArrayEquals(stored, bytes("cmd=ah_image&id=gif"));
		assertArrayEquals(stored, bytes("cmd=ah_image&id=free"));
		assertEquals(Base64.getEncoder().encodeToString(stored), get("cmd=ah_image&id=png&format=base64"));
		// An unknown id gives an empty body, not an error status.
		assertEquals(0, bytes("cmd=ah_image&id=none").length);
	}

	@Test
	public void reportPagesAndTheirData() throws Exception {
		String page = get("cmd=sc_functionlisthtml");
		// The title shows the template path, and the paragraph marks a report session. Its data
		// holds only the cmd parameter of the request that opened the page.
		assertTrue(page, page.contains("<title>/com/fr/web/function/function_list.cpt</title>") && page.contains("<p>report</p>"));
		assertJSON("{\"templatePath\":\"/com/fr/web/function/function_list.cpt\",\"parameters\":{\"cmd\":\"sc_functionlisthtml\"}}",
				get("cmd=undelete_w_data&sessionID=" + sessionOf(page)));
		page = get("cmd=fg_exe");
		assertTrue(get("cmd=undelete_w_data&sessionID=" + sessionOf(page)).contains("/com/fr/web/log/logexe.cpt"));
		// An unknown session answers with a timeout message, not an error status.
		assertTrue(get("cmd=undelete_w_data&sessionID=gone").contains("Reportlet SessionID: \"gone\" time out."));
	}

	@Test
	public void platformFormAndItsWidgets() throws Exception {
		String page = get("cmd=pm_generate&fr_username=alice");
		// The form page carries the user name from the request, the client address, and a printer
		// list as a JSON array string.
		assertTrue(page, page.contains("<title>/com/fr/web/platform/frm/platform.frm</title>") && page.contains("<p>form</p>")
				&& page.contains("\"username\":\"alice\"") && page.contains("\"userip\":\"localhost\"") && page.contains("\"printerlist\":\"["));
		String widget = "op=widget&sessionID=" + sessionOf(page) + "&widgetname=";
		assertJSON("[{\"value\":\"zh_CN\",\"text\":\"中文\"},{\"value\":\"en_US\",\"text\":\"English\"}]", get(widget + "language"));
		// findShowValue looks up an entry by its display text and returns it whole.
		assertJSON("{\"value\":\"en_US\",\"text\":\"English\"}", get(widget + "language&__cmd__=findShowValue&__value__=English"));
		// An unknown widget name gives an empty body.
		assertEquals("", get(widget + "nothing"));
	}

	@Test
	public void nameWidgetResolvesThroughTheWidgetManager() throws Exception {
		NameWidget named = new NameWidget();
		named.setWidgetName("city");
		named.setName("cities");
		Form form = new Form();
		form.setWidgets(new Widget[] {named});
		// The session is put straight into the server's registry under the ID "named", so no page
		// request is needed. The NameWidget points by name to the "cities" config saved in setup.
		SessionDealWith.registerSessionIDInfor(new FormSessionIDInfor("named", form, "named.frm", new HashMap(), null));
		assertJSON("[{\"value\":\"bj\",\"text\":\"Beijing\"}]", get("op=widget&sessionID=named&widgetname=city"));
	}
}
