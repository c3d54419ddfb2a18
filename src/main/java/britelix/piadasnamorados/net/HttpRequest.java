/*
 * Fetches four listing pages with HTTP POST requests through one client and passes each response
 * to a single TrataRequest, so phrases from all pages build up in one list. When every page
 * succeeds, that list is published in a static field that getListFrases returns. The field is null
 * until a fetch completes, and a failed fetch leaves it as it was.
 */
package britelix.piadasnamorados.net;

import android.util.Log;

import java.util.ArrayList;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpRequest {
	
	static HttpResponse response = null;
	
	/**
	 * Shared by all instances and assigned only at the end of a successful fetchResponse,
	 * replacing any earlier list.
	 */
	static ArrayList<Frases> ListFrases;
	
	public static ArrayList<Frases> getListFrases() {
		return ListFrases;
	}

	public void Buscar(){
		
		try {
			
			Log.i("iai", "entrou");			

			fetchResponse();
	
		} catch (Exception e) {
			Log.i("iai erro", e.getMessage());
		} finally {
			Log.i("iai", "certo");
		}

	}	
	
	public static void fetchResponse() {
	    try { 	    
	        				
			// The site's address; the system property piadas.servidor points the fetch at another.
			String Servidor = System.getProperty("piadas.servidor", "http://www.osvigaristas.com.br");
			String[] Endereco = new String[]{Servidor + "/frases/namorados/pagina1.html",Servidor + "/frases/namorados/pagina2.html",
											 Servidor + "/frases/namorados/pagina3.html",Servidor + "/frases/namorados/pagina4.html"};
							
			HttpClient httpclient = new DefaultHttpClient();	
			
			TrataRequest objTrataRequest = new TrataRequest();
					
			// Pages are requested in array order, so the list starts with page 1's phrases.
			for(int i = 0;i<Endereco.length; i++){
				
				HttpPost httppost = new HttpPost(Endereco[i]);
				// PegaFrase reads and closes this body before the loop sends the next request on
				// the same client.
				response = httpclient.execute(httppost);
				objTrataRequest.PegaFrase(response);			
			}
			httpclient.getConnectionManager().shutdown();
			
			// Any exception jumps past this assignment, so pages fetched before the failure are
			// discarded.
			ListFrases = objTrataRequest.getListaFrases();
		} catch (Exception e) {
			Log.i("iai erro", e.getMessage());
		} finally {
			Log.i("iai", "certo");
		} 				          
	}		
	
}
