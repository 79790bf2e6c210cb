/*
 * Loads a JSON asset whose root object holds a "list" array, turns each entry into an XqMlist with
 * seven fields, and returns the entries that pass a filter: equal fenlei, equal wcategory, or the
 * wcategory of the first entry with a given cateid. Every call reopens and reparses the file and
 * returns a new list, never null. readInPutStream collapses the asset into one string, and any
 * JSON or IO error is printed and ends parsing, leaving only the matches found before it.
 * createnewfile makes an empty file in app-internal storage.
 */
package kaixin.yyuanbu1.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kaixin.yyuanbu1.XqApplicationController;
import kaixin.yyuanbu1.fragment.XqMlist;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Xqreadjson {

    private Context mcontext ;

    private void Xqreadjson(Context Xqcontext){

        mcontext = Xqcontext;
    }
    private void Xqreadjson(){

    }

    //首页左列表对应的巨幕列表
    public List<XqMlist> getMlist(String file, int mfenlei){
        // The Context comes from XqApplicationController rather than from the instance, so a
        // Xqreadjson needs no setup before this call.
        AssetManager assetManager = XqApplicationController.getContext().getAssets();
        List<XqMlist> XqMlist = new ArrayList<>();
        try {
            // A missing asset throws IOException here, caught below, so the method returns an
            // empty list instead of failing.
            InputStream is = assetManager.open(file);
            //2. 读取inputstream为字符串 inputstream-> String
            String json = readInPutStream(is);

            //3. 把json字符串转换成JsonObject
            JSONObject jsonobject = new JSONObject(json);
            //4. 得到json对象后得到jsonarray
            JSONArray arr = jsonobject.getJSONArray("list");

            //循环解析出每一个item到javabean
            for (int i = 0; i < arr.length(); i++) {
                JSONObject tmpobject = arr.getJSONObject(i);
                // getInt and getString throw JSONException when a key is absent or not
                // convertible; that stops the loop, since the whole loop sits inside one try.
                int indexid = tmpobject.getInt("indexid");
                int fenlei = tmpobject.getInt("fenlei");
                int wcategory = tmpobject.getInt("wcategory");
                String downurl = tmpobject.getString("downurl");
                String images = tmpobject.getString("images");
                String name = tmpobject.getString("name");
                int cateid = tmpobject.getInt("cateid");

                //5. 把对象封装成JAVABEAN，添加到集合中
                XqMlist item = new XqMlist();
                item.setIndexid(indexid);
                item.setFenlei(fenlei);
                item.setWcategory(wcategory);
                item.setDownurl(downurl);
                item.setImages(images);
                item.setName(name);
                item.setCateid(cateid);

                // Every entry is fully parsed before this test, so a malformed entry that would be
                // filtered out still ends the scan. Example: with mfenlei 2 and entries whose
                // fenlei are 1, 2, 2, the result holds the last two in file order.
                if (fenlei == mfenlei){
                    XqMlist.add(item);
                }

            }


        } catch (JSONException e) {
            // Entries added before the failure stay in the returned list.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return XqMlist;
    }

    //首页左列表对应的巨幕列表
    public List<XqMlist> getwcatelist(String file, int Xqmwcategory){
        // Same parsing as getMlist; only the filter differs, matching on wcategory instead of
        // fenlei.
        AssetManager assetManager = XqApplicationController.getContext().getAssets();
        List<XqMlist> XqMlist = new ArrayList<>();
        try {
            InputStream is = assetManager.open(file);
            //2. 读取inputstream为字符串 inputstream-> String
            String json = readInPutStream(is);

            //3. 把json字符串转换成JsonObject
            JSONObject jsonobject = new JSONObject(json);
            //4. 得到json对象后得到jsonarray
            JSONArray arr = jsonobject.getJSONArray("list");

            //循环解析出每一个item到javabean
            for (int i = 0; i < arr.length(); i++) {
                JSONObject tmpobject = arr.getJSONObject(i);
                int indexid = tmpobject.getInt("indexid");
                int fenlei = tmpobject.getInt("fenlei");
                int wcategory = tmpobject.getInt("wcategory");
                String downurl = tmpobject.getString("downurl");
                String images = tmpobject.getString("images");
                String name = tmpobject.getString("name");
                int cateid = tmpobject.getInt("cateid");

                //5. 把对象封装成JAVABEAN，添加到集合中
                XqMlist item = new XqMlist();
                item.setIndexid(indexid);
                item.setFenlei(fenlei);
                item.setWcategory(wcategory);
                item.setDownurl(downurl);
                item.setImages(images);
                item.setName(name);
                item.setCateid(cateid);


                // Example: Xqmwcategory 3 over entries with wcategory 3, 4, 3 keeps the first and
                // third; no match yields an empty list.
                if (wcategory == Xqmwcategory){
                    XqMlist.add(item);
                }


            }


        } catch (JSONException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        }

        return XqMlist;
}

    //    典藏/电影馆频道列表
    public List<XqMlist> getvbarlist(int mcateid, String file){
        AssetManager assetManager = XqApplicationController.getContext().getAssets();
        List<XqMlist> XqMlist = new ArrayList<>();
        try {
            InputStream is = assetManager.open(file);
            //2. 读取inputstream为字符串 inputstream-> String
            String json = readInPutStream(is);

            //3. 把json字符串转换成JsonObject
            JSONObject jsonobject = new JSONObject(json);
            //4. 得到json对象后得到jsonarray
            JSONArray arr = jsonobject.getJSONArray("list");

            //循环解析出每一个item到javabean
            int Xqmwcategory = -1;
            // First pass: the wcategory of the first entry whose cateid equals mcateid picks the
            // group, and later entries with the same cateid are ignored. If none matches,
            // Xqmwcategory stays -1.
            for (int i = 0; i < arr.length(); i++) {
                JSONObject tmpobject = arr.getJSONObject(i);

                int cateid = tmpobject.getInt("cateid");
                if (cateid == mcateid){
                    Xqmwcategory = tmpobject.getInt("wcategory");
                    break;
                }
            }

            // The second pass reparses every entry from the start, so the requested entry itself
            // is included in the result when it qualifies.
            for (int i = 0; i < arr.length(); i++) {
                JSONObject tmpobject = arr.getJSONObject(i);
                int indexid = tmpobject.getInt("indexid");
                int fenlei = tmpobject.getInt("fenlei");
                int wcategory = tmpobject.getInt("wcategory");
                String downurl = tmpobject.getString("downurl");
                String images = tmpobject.getString("images");
                String name = tmpobject.getString("name");
                int cateid = tmpobject.getInt("cateid");

                //5. 把对象封装成JAVABEAN，添加到集合中
                XqMlist item = new XqMlist();
                item.setIndexid(indexid);
                item.setFenlei(fenlei);
                item.setWcategory(wcategory);
                item.setDownurl(downurl);
                item.setImages(images);
                item.setName(name);
                item.setCateid(cateid);


                // cateid must be positive as well. Example: mcateid 7 over entries (cateid 5,
                // wcategory 3), (7, 3), (0, 3), (9, 4) sets Xqmwcategory to 3 and returns the
                // entries with cateid 5 and 7; cateid 0 fails the second test.
                if (Xqmwcategory == wcategory && cateid > 0 ){
                    XqMlist.add(item);
                }


            }

        } catch (JSONException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        }

        return XqMlist;
    }

    //    典藏/精品频道列表
    public List<XqMlist> wirtevbarlist(int mcateid, String file){
        // Same two-pass selection as getvbarlist, with an identical body; it only reads the asset.
        AssetManager assetManager = XqApplicationController.getContext().getAssets();
        List<XqMlist> XqMlist = new ArrayList<>();
        try {
            InputStream is = assetManager.open(file);
            //2. 读取inputstream为字符串 inputstream-> String
            String json = readInPutStream(is);

            //3. 把json字符串转换成JsonObject
            JSONObject jsonobject = new JSONObject(json);
            //4. 得到json对象后得到jsonarray
            JSONArray arr = jsonobject.getJSONArray("list");

            //循环解析出每一个item到javabean
            int Xqmwcategory = -1;
            for (int i = 0; i < arr.length(); i++) {
                JSONObject tmpobject = arr.getJSONObject(i);

                int cateid = tmpobject.getInt("cateid");
                if (cateid == mcateid){
                    Xqmwcategory = tmpobject.getInt("wcategory");
                    break;
                }
            }

            for (int i = 0; i < arr.length(); i++) {
                JSONObject tmpobject = arr.getJSONObject(i);
                int indexid = tmpobject.getInt("indexid");
                int fenlei = tmpobject.getInt("fenlei");
                int wcategory = tmpobject.getInt("wcategory");
                String downurl = tmpobject.getString("downurl");
                String images = tmpobject.getString("images");
                String name = tmpobject.getString("name");
                int cateid = tmpobject.getInt("cateid");

                //5. 把对象封装成JAVABEAN，添加到集合中
                XqMlist item = new XqMlist();
                item.setIndexid(indexid);
                item.setFenlei(fenlei);
                item.setWcategory(wcategory);
                item.setDownurl(downurl);
                item.setImages(images);
                item.setName(name);
                item.setCateid(cateid);


                if (Xqmwcategory == wcategory && cateid > 0 ){
                    XqMlist.add(item);
                }


            }

        } catch (JSONException e) {
            e.printStackTrace();

        } catch (IOException e) {
            e.printStackTrace();

        }

        return XqMlist;
    }

    public String readInPutStream(InputStream is){
        // InputStreamReader without a charset argument decodes with the platform default charset.
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();
        String line = null;
        try {
            // readLine strips line terminators and nothing is inserted between lines, so a
            // multi-line file becomes one line; JSON treats those newlines as whitespace, so
            // parsing is unaffected.
            while ((line = br.readLine()) != null ) {
                sb.append(line);
            }
        } catch (IOException e) {
            // On a read error the text collected so far is returned, and the caller then parses
            // that partial text.
            e.printStackTrace();
        }finally{
            try {
                // Closing the BufferedReader also closes the wrapped asset stream, so callers need
                // not close it themselves.
                br.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return sb.toString();
    }

    /**
     * 创建新文件
     * @param Xqmfile   New file name
     */
    public void createnewfile(String Xqmfile){
        // getFilesDir is the app's private internal storage directory.
        File yygypath = XqApplicationController.getContext().getFilesDir();
        yygypath.toString();
        File yyuanfile = new File(yygypath, Xqmfile);
        try {
            // createNewFile returns false and leaves the file untouched when it already exists; a
            // name whose parent directories do not exist raises IOException, which is only
            // printed.
            yyuanfile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
