/*
 * Loads a keyed value by trying a file cache first, then a server fetch, and hands the text to the
 * subclass's paserJson. The cache file lives in FileUtils.getCacheDir() and is named getKey() plus
 * "_" plus key. Its first line holds an expiry time in epoch milliseconds, and the body follows.
 */
package http;

import com.brilanex.Tools.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.StringWriter;

/**
 * 封装统一的获取数据方式。
 *
 * 获取数据--》本地缓存--》网络
 * @param <T>
 */
public abstract class LoadData<T> {

    //解析json结果
    public abstract T paserJson(String r) ;

    /**
     * 获取json数据
     * @return
     */
    public T load(String key){
        // A null here means the cache file is missing, expired or unreadable.
        String result = loadLocal(key);
        if(result==null){
            result = loadServer(key);
            if(result!=null){
                saveLocal(result,key);
            }
        }
        //把结果解析成bean或list
        return result!=null?paserJson(result):null;
    }

    private void saveLocal(String result,String key) {
    }

    /**
     * 加载网络数据，目前直接返回null
     * @return
     */
    private String loadServer(String key) {
        return null;
    }

    /**
     * 本地获取数据
     * @return
     */
    private String loadLocal(String key) {
        String result = null;
        File cacheDir = FileUtils.getCacheDir();
        // For example, getKey() "news" and key "1" give the file "news_1".
        File file = new File(cacheDir, getKey() + "_"+key);
        try (FileReader fileReader = new FileReader(file);
             BufferedReader br = new BufferedReader(fileReader)) {
            //读取过期时间
            long outDate = Long.parseLong(br.readLine());

            //判断是否有效数据
            if(System.currentTimeMillis()<=outDate){
                StringWriter sw = new StringWriter();
                String line;
                // readLine strips line breaks, so body lines are joined with no separators.
                while ((line = br.readLine()) != null) {
                    sw.write(line);
                }
                result = sw.toString();
            }
        } catch (Exception e) {
            // Any failure, such as a missing file or a non-numeric first line, leaves result null,
            // so load falls through to loadServer.
            e.printStackTrace();
        }
        return result;
    }

    public abstract String getKey();

}
