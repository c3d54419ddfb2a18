// Stand-in for the phrases site, which can't be reached from here: on 127.0.0.1, at a free port,
// it serves the pages that it is given (path, then HTML) to any method, and answers 404 to other paths.
package site;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;

public class SiteFalso {

	private final HttpServer servidor;

	public SiteFalso(String... paginas) throws IOException {
		servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		servidor.createContext("/", troca -> {
			byte[] corpo = null;
			for (int i = 0; i < paginas.length; i += 2)
				if (paginas[i].equals(troca.getRequestURI().getPath()))
					corpo = paginas[i + 1].getBytes("UTF-8");
			troca.sendResponseHeaders(corpo == null ? 404 : 200, corpo == null ? -1 : corpo.length);
			if (corpo != null)
				troca.getResponseBody().write(corpo);
			troca.close();
		});
		servidor.start();
	}

	public String getEndereco() {
		return "http://127.0.0.1:" + servidor.getAddress().getPort();
	}

	public void parar() {
		servidor.stop(0);
	}
}
