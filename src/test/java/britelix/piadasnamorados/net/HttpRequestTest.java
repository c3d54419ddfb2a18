/*
 * Runs HttpRequest.Buscar on a local server: one fetch must gather all four pages' phrases in
 * order, and a fetch after the server stops must keep the same list.
 */
package britelix.piadasnamorados.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import site.SiteFalso;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {

	public static SiteFalso quatroPaginas() throws Exception {
		SiteFalso site = new SiteFalso("/frases/namorados/pagina1.html", "<q>Um</q> <q>Dois</q>",
				"/frases/namorados/pagina2.html", "<q>Tres</q>", "/frases/namorados/pagina3.html", "<q>Quatro</q>",
				"/frases/namorados/pagina4.html", "<p><q>Cinco</q></p><q>Seis</q>");
		// Puts the server's base address in the piadas.servidor system property before any fetch
		// runs.
		System.setProperty("piadas.servidor", site.getEndereco());
		return site;
	}

	@Test
	public void buscaTodasAsPaginasEGuardaAListaComOSiteFora() throws Exception {
		SiteFalso site = quatroPaginas();
		new HttpRequest().Buscar();
		ArrayList<Frases> lista = HttpRequest.getListFrases();
		assertEquals("Um Dois Tres Quatro Cinco Seis ", TrataRequestTest.junta(lista));

		site.parar();
		new HttpRequest().Buscar();
		assertSame(lista, HttpRequest.getListFrases());
		// Clears the shared static list so other tests start from null.
		HttpRequest.ListFrases = null;
	}
}
