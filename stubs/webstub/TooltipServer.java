/*
 * Stand-in for the tooltip and icon web servers the app names (battle.net item/spell/npc/pet-ability tooltips,
 * media.blizzard.com / content.battlenet.com.cn icons). It answers from the bundled database the build makes
 * (<build dir>/db/azeroth_pedia.db): tooltip HTML for a known id, 404 for an unknown one, each icon as a
 * generated placeholder PNG. The app reaches it through the JVM's proxy settings; https requests come as CONNECT,
 * answered 200 and then spoken as TLS with the certificate from <build dir>/stub-tls/server.p12.
 * After int port = TooltipServer.start(buildDir), set:
 *   http.proxyHost=127.0.0.1   http.proxyPort=<port>   https.proxyHost=127.0.0.1   https.proxyPort=<port>
 *   javax.net.ssl.trustStore=<build dir>/stub-tls/truststore.p12   javax.net.ssl.trustStorePassword=changeit
 */
package webstub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import org.sqlite.SQLiteDataSource;

public class TooltipServer {
	static final String PASSWORD = "changeit";
	static final Pattern ITEM = Pattern.compile("/wow/(\\w+)/item/(\\d+)(?:/(dungeon|raid)-(normal|heroic|mythic))?/tooltip");
	static final Pattern SPELL = Pattern.compile("/wow/(\\w+)/spell/(\\d+)/tooltip");
	static final Pattern NPC = Pattern.compile("/wow/(\\w+)/npc/(\\d+)/tooltip");
	static final Pattern ABILITY = Pattern.compile("/wow/(\\w+)/pet/ability/(\\d+)/tooltip");
	static final Pattern ICON = Pattern.compile("/wow/icons/56/([\\w-]+)\\.jpg");

	final SQLiteDataSource db = new SQLiteDataSource();
	final SSLContext tls;

	TooltipServer(File buildDir) throws Exception {
		db.setUrl("jdbc:sqlite:" + new File(buildDir, "db/azeroth_pedia.db"));
		db.setReadOnly(true);
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(new File(buildDir, "stub-tls/server.p12"))) {
			ks.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
		kmf.init(ks, PASSWORD.toCharArray());
		tls = SSLContext.getInstance("TLS", "SunJSSE");
		tls.init(kmf.getKeyManagers(), null, null);
	}

	/** Starts the server once per JVM (the port is kept in the System property webstub.port) and returns its port. */
	public static synchronized int start(File buildDir) {
		String known = System.getProperty("webstub.port");
		if (known != null) return Integer.parseInt(known);
		try {
			final TooltipServer server = new TooltipServer(buildDir);
			final ServerSocket ss = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
			Thread accept = new Thread(() -> {
				while (true) {
					try {
						Socket s = ss.accept();
						new Thread(() -> server.serve(s)).start();
					} catch (IOException e) {
						return;
					}
				}
			}, "TooltipServer");
			accept.setDaemon(true);
			accept.start();
			System.setProperty("webstub.port", String.valueOf(ss.getLocalPort()));
			return ss.getLocalPort();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		System.out.println(start(new File(args.length > 0 ? args[0] : "target")));
		Thread.currentThread().join();
	}

	void serve(Socket s) {
		try (Socket sock = s) {
			String line = readLine(sock.getInputStream());
			String host = null;
			// A standard proxy relays a CONNECT tunnel's bytes on to the named host. This one
			// never contacts that host: besides naming the TLS socket, the host only chooses the
			// locale column.
			if (line.startsWith("CONNECT ")) {
				host = line.split(" ")[1].split(":")[0];
				while (!readLine(sock.getInputStream()).isEmpty()) { }
				sock.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
				SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(sock, host, 443, true);
				ssl.setUseClientMode(false);
				answer(ssl, readLine(ssl.getInputStream()), host);
			} else {
				answer(sock, line, null);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	void answer(Socket sock, String requestLine, String host) throws Exception {
		InputStream in = sock.getInputStream();
		while (!readLine(in).isEmpty()) { }
		URI uri = new URI(requestLine.split(" ")[1]);
		if (host == null) host = uri.getHost();
		String path = uri.getPath();
		byte[] body = null;
		String type = "text/html; charset=utf-8";
		Matcher m;
		if ((m = ITEM.matcher(path)).matches()) {
			body = html(item(column(host, m.group(1)), m.group(2), m.group(3), m.group(4)));
		} else if ((m = SPELL.matcher(path)).matches()) {
			body = html(spell(column(host, m.group(1)), m.group(2)));
		} else if ((m = NPC.matcher(path)).matches()) {
			body = html(npc(column(host, m.group(1)), m.group(2)));
		} else if ((m = ABILITY.matcher(path)).matches()) {
			body = html(ability(column(host, m.group(1)), m.group(2)));
		} else if ((m = ICON.matcher(path)).matches()) {
			body = icon(m.group(1));
			type = "image/png";
		}
		OutputStream out = sock.getOutputStream();
		String head = body == null
				? "HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n"
				: "HTTP/1.1 200 OK\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
		out.write(head.getBytes(StandardCharsets.US_ASCII));
		if (body != null) out.write(body);
		out.flush();
	}

	/** The database's locale column suffix for a site's host and language path part. */
	static String column(String host, String lang) {
		switch (lang) {
			case "zh": return host.endsWith("battlenet.com.cn") ? "CN" : "TW";
			case "ko": return "KR";
			default: return lang.toUpperCase();
		}
	}

	String item(String loc, String id, String kind, String mode) throws Exception {
		int level = mode == null ? -1 : java.util.Arrays.asList("normal", "heroic", "mythic").indexOf(mode);
		String[] r = row("SELECT item_name_" + loc + ", item_overallQualityId, item_itemLevel FROM item_list WHERE item_id = ?"
				+ " ORDER BY item_raid_level = ? DESC LIMIT 1", Long.valueOf(id), level);
		if (r == null) return null;
		String modeLine = kind == null ? "" : "<li class=\"color-tooltip-green\">" + cap(kind) + " " + cap(mode) + "</li>";
		return "<h3 class=\"color-q" + r[1] + "\">" + r[0] + "</h3><ul class=\"item-specs\">" + modeLine
				+ "<li class=\"color-tooltip-yellow\">Item Level " + r[2] + "</li></ul>";
	}

	String spell(String loc, String id) throws Exception {
		String[] r = row("SELECT spell_name_" + loc + ", spell_overallQualityId, spell_SkillLevels_1 FROM spell_list WHERE spell_id = ? LIMIT 1", Long.valueOf(id));
		if (r == null) return null;
		return "<h3 class=\"color-q" + r[1] + "\">" + r[0] + "</h3><ul class=\"spell-specs\"><li>Requires skill " + r[2] + "</li></ul>";
	}

	String npc(String loc, String id) throws Exception {
		String[] r = row("SELECT b.boss_" + loc + ", z.zone_" + loc + " FROM item_boss b LEFT JOIN item_zone z ON z.zone_id = b.boss_zone WHERE b.boss_keyid = ? LIMIT 1", Long.valueOf(id));
		if (r == null) return null;
		return "<h3>" + r[0] + "</h3><ul class=\"npc-specs\"><li>" + (r[1] == null ? "" : r[1]) + "</li></ul>";
	}

	String ability(String loc, String id) throws Exception {
		String[] r = row("SELECT group_concat(Pets_name_" + loc + ", ', ') FROM battlePet WHERE ',' || replace(Pets_spellid, ' ', '') || ',' LIKE ?", "%," + id + ",%");
		if (r == null || r[0] == null) return null;
		return "<h3>Pet ability " + id + "</h3><ul class=\"ability-specs\"><li>Used by: " + r[0] + "</li></ul>";
	}

	String[] row(String sql, Object... params) throws Exception {
		try (Connection c = db.getConnection(); PreparedStatement ps = c.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) ps.setObject(i + 1, params[i]);
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next()) return null;
				String[] r = new String[rs.getMetaData().getColumnCount()];
				for (int i = 0; i < r.length; i++) r[i] = rs.getString(i + 1);
				return r;
			}
		}
	}

	static byte[] html(String tooltip) {
		return tooltip == null ? null : ("<div class=\"wiki-tooltip\">" + tooltip + "</div>").getBytes(StandardCharsets.UTF_8);
	}

	/** A 56x56 placeholder in a colour taken from the icon's name. */
	static byte[] icon(String name) throws IOException {
		BufferedImage img = new BufferedImage(56, 56, BufferedImage.TYPE_INT_RGB);
		int rgb = name.hashCode() & 0xffffff;
		for (int x = 0; x < 56; x++) for (int y = 0; y < 56; y++) img.setRGB(x, y, x < 2 || y < 2 || x > 53 || y > 53 ? 0 : rgb);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	static String cap(String s) {
		return Character.toUpperCase(s.charAt(0)) + s.substring(1);
	}

	static String readLine(InputStream in) throws IOException {
		StringBuilder sb = new StringBuilder();
		int c;
		while ((c = in.read()) != -1 && c != '\n') if (c != '\r') sb.append((char) c);
		return sb.toString();
	}
}
