/*
 * Turns HTML responses into Frases objects. PegaFrase reads a body as UTF-8, removes CRLF pairs,
 * and takes the text inside every <q>…</q> pair. It passes that text through TrataAcento and
 * appends it to a list that keeps growing across calls for the object's lifetime.
 */
package britelix.piadasnamorados.net;

import com.google.common.io.CharStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;

public class TrataRequest {
	
	private ArrayList<Frases> ListaFrases;	
	
	
	public TrataRequest(){
		
		ListaFrases = new ArrayList<Frases>();
	}
	
	public ArrayList<Frases> getListaFrases() {
		return ListaFrases;
	}

	
	public void PegaFrase(HttpResponse pRetorno) { 
	
	 try {
		   HttpEntity entity = pRetorno.getEntity();

			InputStream is = entity.getContent();
			
			String stringFromStream = CharStreams.toString(new InputStreamReader(is, "UTF-8"));

			is.close();				
			
			// Removing CRLF lets a quote that spans lines match, since . in the pattern does not
			// match line terminators.
			stringFromStream = stringFromStream.replace("\r\n", "");
		                	
        	// Each phrase is enclosed in a <q> tag
        	Pattern paFrase = Pattern.compile("<q>(.*?)</q>");
        	
        	// The lazy .*? stops at the first </q>, so "<q>a</q><q>b</q>" yields "a" and then "b".
        	Matcher maFrase = paFrase.matcher(stringFromStream);
        	
        	while (maFrase.find()) {
        		
           		Frases EntFrases = new Frases();
           	    
           		// group(1) is only the inner text; any tags inside the quote are kept.
           		EntFrases.setsFrase(TrataAcento(maFrase.group(1)));
           		ListaFrases.add(EntFrases);
        	}     
         	    
        
		} catch (IOException e) {
			// An I/O error happens before anything is added for this page, and it is not rethrown,
			// so the caller goes on to the next page.
			e.printStackTrace();
		}    	
	}
	
	// Replaces HTML entities with plain characters
	public String TrataAcento(String Entrada){
	
		// Only the listed entities change, and some become unaccented letters, e.g. &Aacute;
		// becomes A; others such as &amp; are left as they are.
		Entrada = Entrada.replace("&Eacute;","\u00c9");
		Entrada = Entrada.replace("&Agrave;","\u00c0");
		Entrada = Entrada.replace("&Ecirc;","\u00ca");
		Entrada = Entrada.replace("&Ccedil;","\u00c7");
		Entrada = Entrada.replace("&Atilde;","\u00c3");
		Entrada = Entrada.replace("&acute;","\u00b4");
		Entrada = Entrada.replace("&Uacute;","U");
		Entrada = Entrada.replace("&Iacute;","I");
		Entrada = Entrada.replace("&iacute;","i");
		Entrada = Entrada.replace("&ordm;","\u00ba");
		Entrada = Entrada.replace("&Aacute;","A");
		Entrada = Entrada.replace("&Oacute;","O");
		Entrada = Entrada.replace("&quot;","'");
				
		return Entrada;
	}
}
