/*
 * Serializable song record holding a title, cover image link, real song link, singer, category id
 * and index id; frommlist builds one from an XqMlist entry.
 */
package kaixin.yyuanbu1.bean;

import java.io.Serializable;

import kaixin.yyuanbu1.fragment.XqMlist;

public class XqMusicItem implements Serializable {

    /**
     * The entry's name fills both the title and the singer field, and its download URL becomes the
     * path; cateid and indexid are copied unchanged.
     */
    public static XqMusicItem frommlist(XqMlist cursor) {
        XqMusicItem XqMusicItem = new XqMusicItem();
        XqMusicItem.setImage(cursor.getImages());
        XqMusicItem.setArter(cursor.getName());
        XqMusicItem.setPath(cursor.getDownurl());
        XqMusicItem.setTitle(cursor.getName());
        XqMusicItem.setCateid(cursor.getCateid());
        XqMusicItem.setIndexid(cursor.getIndexid());
        return XqMusicItem;
    }

    private String title;
    /**
     * Stored as qiamge, qpath and qarter but exposed as image, path and arter through the getters
     * and setters.
     */
    private String qiamge;//image  图片链接
    private String qpath;//path  歌曲真实链接
    private String qarter;//歌手
    private int indexid;
    private int cateid;

    public int getIndexid(){
        return indexid;
    }
    public void setIndexid(int indexid){
        this.indexid = indexid;
    }

    public int getCateid() {
        return cateid;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public String getTitle() {
                return title;

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImage() {
        return qiamge;
    }

    public void setImage(String image) {
        this.qiamge = image;
    }

    public String getPath() {
        return qpath;
    }

    public void setPath(String path) {
        this.qpath = path;
    }

    public String getArter() {
        return qarter;
    }

    public void setArter(String arter) {
        this.qarter = arter;
    }
}
