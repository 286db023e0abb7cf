package net.mitero.couchdb.api;

public class ViewRequest {
	
	private String design = null;
	private String view = null;
	
	/**
	 * The design document's name is given without _design/.
	 */
	public ViewRequest(String design, String view) {
		this.design = design;
		this.view = view;
	}
	
	public String getDesign() {
		return this.design;
	}
	
	public String getView() {
		return this.view;
	}

}
