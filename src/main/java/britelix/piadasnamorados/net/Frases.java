/*
 * Holds one phrase's text, set by constructor or setter and read through getsFrase.
 */
package britelix.piadasnamorados.net;

public class Frases {
	
	private String sFrase;

	public String getsFrase() {
		return sFrase;
	}

	public void setsFrase(String sFrase) {
		this.sFrase = sFrase;
	}
	
	public Frases(){}
	
	public Frases(String pFrase){
		this.sFrase= pFrase;				
	}
}
