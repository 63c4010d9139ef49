/*
 * Stand-in for the broadband provider's server, which can't be had here. A small HTTP server on 127.0.0.1 that
 * answers the calls the app makes, from a plain data file of accounts, tickets and messages (accounts.txt):
 * it checks SNG and password, lists an account's complaint tickets, hands out its waiting message, and records
 * each password mail and each rating in memory, so that a later request sees them.
 * Start: java stubs/server/stubserver/RalderixServer.java [port, default 8080] [data file]
 * and point the app at it with -Dralderix.server=127.0.0.1:<port>.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RalderixServer {
	private final Map<String, List<String>> accounts = new HashMap<>();
	private final Map<String, List<String[]>> tickets = new HashMap<>();
	private final Map<String, String> messages = new HashMap<>();
	/** SNG to the e-mail address its password was sent to. */
	public final Map<String, String> mailsSent = new ConcurrentHashMap<>();
	/** Each rating received, as SNG=stars. */
	public final List<String> ratings = Collections.synchronizedList(new ArrayList<>());
	private final HttpServer server;

	public RalderixServer(int port, Path data) throws IOException {
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			String[] part = line.split("\\|");
			if (part[0].equals("account")) {
				accounts.put(part[1], Arrays.asList(part).subList(2, part.length));
			} else if (part[0].equals("ticket")) {
				tickets.computeIfAbsent(part[1], sng -> new ArrayList<>()).add(Arrays.copyOfRange(part, 2, 6));
			} else if (part[0].equals("message")) {
				messages.put(part[1], part[2]);
			}
		}
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String answer = answer(exchange.getRequestURI().getPath(), query(exchange.getRequestURI().getRawQuery()));
		byte[] body = (answer == null ? "Not served" : answer).getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private String answer(String path, Map<String, String> q) {
		String sng = q.getOrDefault("SNG", "");
		switch (path) {
		case "/QB/sampleQILServiceSoapProxy/Result.jsp": {
			// 200: SNG and its own password; 211: the SNG exists, the password is not its own
			List<String> fields = accounts.get(q.get("SNG92"));
			if (fields == null) {
				return "404|No such account";
			}
			String code = value(fields.get(0)).equals(q.get("password94")) ? "200" : "211";
			return code + "|" + String.join("|", fields);
		}
		case "/Ralderix/Ralderix.data2": {
			StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"ISO-8859-1\"?>\n<Tickets>\n");
			List<String> fields = accounts.get(q.get("uid"));
			if (fields != null && value(fields.get(0)).equals(q.get("pwd"))) {
				for (String[] t : tickets.getOrDefault(q.get("uid"), List.of())) {
					xml.append("<TicketDetails><TicketNumber>").append(escape(t[0])).append("</TicketNumber><TicketDate>")
							.append(escape(t[1])).append("</TicketDate><TicketSubCategory>").append(escape(t[2]))
							.append("</TicketSubCategory><TicketStatus>").append(escape(t[3])).append("</TicketStatus></TicketDetails>\n");
				}
			}
			return xml.append("</Tickets>").toString();
		}
		case "/Ralderix/Ralderix.MobInsert":
			if ("EmailSend".equals(q.get("ActionID"))) {
				// true: the mail goes out now; false: that SNG's mail was sent already
				return String.valueOf(mailsSent.putIfAbsent(sng, q.getOrDefault("email", "")) == null);
			}
			if ("Notification".equals(q.get("ActionID"))) {
				return messages.containsKey(sng) ? "true|" + messages.get(sng) : "false";
			}
			return null;
		case "/Portal/Portal.MobInsert":
			if ("Feedback".equals(q.get("ActionID"))) {
				ratings.add(sng + "=" + q.get("Stars"));
				return "Successfull";
			}
			return null;
		default:
			return null;
		}
	}

	private static String value(String field) {
		return field.substring(field.indexOf('=') + 1);
	}

	private static String escape(String text) {
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> q = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			String[] kv = pair.split("=", 2);
			q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
		}
		return q;
	}

	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
		Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/accounts.txt");
		new RalderixServer(port, data);
		System.out.println("Stand-in server on 127.0.0.1:" + port + " serving " + data);
	}
}
