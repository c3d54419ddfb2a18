/*
 * Tests TrataRequest on in-memory responses: which q-tag phrases PegaFrase keeps and accumulates,
 * and the entity table TrataAcento applies.
 */
package britelix.piadasnamorados.net;

import static org.junit.Assert.assertEquals;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.message.BasicHttpResponse;
import org.junit.Test;

public class TrataRequestTest {

	static String junta(Iterable<Frases> lista) {
		StringBuilder texto = new StringBuilder();
		for (Frases EntFrases : lista)
			texto.append(EntFrases.getsFrase()).append(' ');
		return texto.toString();
	}

	static HttpResponse resposta(String corpo) throws Exception {
		HttpResponse retorno = new BasicHttpResponse(HttpVersion.HTTP_1_1, 200, "OK");
		// UTF-8 bytes under an ISO-8859-1 header: the expected "Coração" shows the body must be
		// read as UTF-8.
		retorno.setEntity(new ByteArrayEntity(corpo.getBytes("UTF-8"), ContentType.create("text/html", "ISO-8859-1")));
		return retorno;
	}

	@Test
	public void pegaFraseJuntaCrLfLeUtf8EAcumula() throws Exception {
		TrataRequest objTrataRequest = new TrataRequest();
		// A CR LF inside a phrase is dropped, the phrase with a bare LF is skipped, and the next
		// call appends to the same list.
		objTrataRequest.PegaFrase(resposta("<q>Bom\r\ndia</q><q>Sem\nfim</q><q>Cora\u00e7\u00e3o</q>"));
		objTrataRequest.PegaFrase(resposta("<q>Outra</q>"));
		assertEquals("Bomdia Cora\u00e7\u00e3o Outra ", junta(objTrataRequest.getListaFrases()));
	}

	@Test
	public void trataAcentoSegueATabela() {
		assertEquals("Ui\u00c7'A", new TrataRequest().TrataAcento("&Uacute;&iacute;&Ccedil;&quot;&Aacute;"));
	}
}
