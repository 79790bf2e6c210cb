/*
 * Serializable value object for one list entry, holding ids, a category pair, a download URL, an
 * image URL and a display name. Being Serializable lets it travel through Java serialization, such
 * as Bundle or Intent extras.
 */
package kaixin.yyuanbu1.fragment;

import java.io.Serializable;

public class XqMlist implements Serializable{
	private int  mindexid;
	private int  mfenlei;
	private int  mwcategory;
	private String mdownurl;
	private String mimages;
	private String mname;
	private int mcateid;

	/**
	 * Copies every field in the given argument order. Callers must keep indexid, fenlei, wcategory
	 * and cateid in this order, since all four are ints and the compiler cannot catch swaps.
	 */
	public XqMlist(int indexid, int fenlei,int wcategory,String downurl, String images, String name, int cateid) {
		mindexid = indexid;
		mfenlei = fenlei;
		mwcategory = wcategory;
		mdownurl = downurl;
		mimages = images;
		mname = name;
		mcateid = cateid;
	}
	/**
	 * Leaves the int fields at 0 and the strings null, to be filled later through the setters.
	 */
	public XqMlist(){
		
	}
	
	
	public int getFenlei() {
		return mfenlei;
	}
	public void setFenlei(int mfenlei) {
		this.mfenlei = mfenlei;
	}
	public int getWcategory() {
		return mwcategory;
	}
	public void setWcategory(int mwcategory) {
		this.mwcategory = mwcategory;
	}
	public String getDownurl() {
		return mdownurl;
	}
	public void setDownurl(String mdownurl) {
		this.mdownurl = mdownurl;
	}
	public String getImages() {
		return mimages;
	}
	public void setImages(String mimages) {
		this.mimages = mimages;
	}
	public int getCateid() {
		return mcateid;
	}
	public void setCateid(int mcateid) {
		this.mcateid = mcateid;
	}
	public String getName() {
		return mname;
	}
	public void setName(String mname) {
		this.mname = mname;
	}
	public int getIndexid() {
		return mindexid;
	}

	public void setIndexid(int mindexid) {
		this.mindexid = mindexid;
	}
}
