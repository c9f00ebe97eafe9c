/*
 * Loads the speech-recognition credentials from a JSON config file into static fields, which
 * RealTimeRecognizerManager reads to build its client and credential provider. readConfig looks
 * for thirdsdk_cfg.txt under the directory it is given, joins the file's non-empty lines and
 * parses the result. It then takes the "TencentASR" entry as text and parses that again for appId,
 * projectId, secretId and secretKey. If the file is missing or unreadable, the fields keep
 * whatever values they already had.
 */
package com.nordevik.android.tools.TencentASR;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonConst {
    public static int appid;    
    public static int projectId;
    public static String secretId = "";
    public static String secretKey ="";
    public static String config = "";    
        
    public static String TAG = "TencentASR";
	public static void readConfig(String path)
    {
    	// For example, a path of /x gives /x/Bundles/configs.
    	String configPath = path + "/Bundles/configs";
    	Log.i(TAG, "configPath=" + configPath);
        File filePath = new File(configPath);
        // The directory is created even when there is no config file yet, so the same path exists
        // on later calls.
        if( !filePath.exists() )
         {
            filePath.mkdirs();
         }
    	
	    String fileName = "thirdsdk_cfg.txt";
	   File file = new File(configPath, fileName);
	   if(file.exists())
	   {
	            // Lines are joined with no separator, so the lines {"a": and 1} become {"a":1}.
	            String data = "";
	            try (FileInputStream stream = new FileInputStream(file);
	                 BufferedReader br = new BufferedReader(new InputStreamReader(stream)))
	            {
	                String line;
	                // 拼接配置文件中的所有非空行；行内容含密钥，不写入日志
	                while((line=br.readLine())!=null)
	                {
	                    if(!TextUtils.isEmpty(line))
	                    {
	    	            	data = data + line;
	                    }
	                }
	            } catch (FileNotFoundException e) {
	               e.printStackTrace();
	            }  catch (IOException e) {
	               e.printStackTrace();
	            }
	            
	            // If reading failed, data is empty or partial. The JSONException that follows is
	            // caught here and leaves the fields unchanged.
	            try {
					JSONObject jsonObject = new JSONObject(data);
					String asrConfig = jsonObject.getString("TencentASR");
					if(!asrConfig.equals(""))
					{
						JSONObject json = new JSONObject(asrConfig);
				    	// Values are read as text and converted with parseInt. A non-numeric value
				    	// throws NumberFormatException, which is not caught here. Fields are
				    	// assigned one by one, so a failure partway keeps the values already set.
				    	appid = Integer.parseInt(json.getString("appId"));
				    	projectId = Integer.parseInt(json.getString("projectId"));	
				    	secretId = json.getString("secretId");
				    	secretKey = json.getString("secretKey");
					}				
				} catch (JSONException e) {
					e.printStackTrace();
				}
	    }
    }
}
