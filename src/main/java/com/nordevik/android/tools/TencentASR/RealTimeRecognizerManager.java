/*
 * Runs real-time speech recognition on microphone audio through Tencent's AAI SDK and forwards
 * results to Unity as JSON, sent to the DataDecoder method of the SDKMsgDecoder object. Each
 * StartAudioRecognize call rereads the config through CommonConst, rebuilds the listeners and
 * credential provider in InitASR, creates the AAIClient if none exists, and starts recognition on
 * a new thread. Result callbacks store each slice's text by sequence number in resMap and send the
 * joined text with code 7001. Volume is sent with code 7002 and failures with code 7000.
 * onStartRecord records the request id that StopAudioRecognize and CancelAudioRecognize later pass
 * to the client.
 */
package com.nordevik.android.tools.TencentASR;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.tencent.aai.AAIClient;
import com.tencent.aai.audio.data.AudioRecordDataSource;
import com.tencent.aai.auth.AbsCredentialProvider;
import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.config.ClientConfiguration;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.listener.AudioRecognizeTimeoutListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;
import com.tencent.aai.model.type.AudioRecognizeConfiguration;
import com.tencent.aai.model.type.AudioRecognizeTemplate;
import com.tencent.aai.model.type.EngineModelType;
import com.unity3d.player.UnityPlayer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// 腾讯云实时语音识别
public class RealTimeRecognizerManager {

    private boolean isInit = false;

    /**
     * Filled from the activity's external files directory on the first start and reused on later
     * starts.
     */
    private  String path = "";

    private Logger logger;
    private AbsCredentialProvider credentialProvider;
    /**
     * Created on the first successful start and kept for later starts, so config changes after
     * that only affect the listeners and credential provider.
     */
    private AAIClient aaiClient;
    /**
     * Set by onStartRecord. It stays 0 until a recording has started.
     */
    int currentRequestId = 0;

    /**
     * Slice texts keyed by slice sequence as a string. Re-putting an existing key replaces its
     * text but keeps its original position in the iteration order.
     */
    LinkedHashMap<String, String> resMap = new LinkedHashMap<String, String>();

    /**
     * 语音识别监听器
     */
    private AudioRecognizeResultListener audioRecognizeResultlistener;
    /**
     * All three listeners are replaced on every InitASR call and handed to the client when
     * recognition starts.
     */
    private AudioRecognizeTimeoutListener audioRecognizeTimeoutListener;
    private AudioRecognizeStateListener audioRecognizeStateListener;


    /**
     * 　根据腾讯asr 的分片信息，合并数据。
     * @param resultMap  　含有分片信息的整个句子的识别信息
     */
    private String buildMessage(Map<String,String> resultMap){
        // Concatenates the values in insertion order with no separator: {"0":"hello ","1":"world"}
        // gives "hello world", and an empty map gives an empty string.
        StringBuffer result = new StringBuffer();
        for(Map.Entry<String,String> entry:resultMap.entrySet()){
            result.append(entry.getValue());
        }
        return result.toString();



    }

    /**
     *　开始实时语音识别
     * @param context
     */
    public void StartAudioRecognize(Activity context) {
        	   Log.i(CommonConst.TAG, "调用StartAudioRecognize..");
    		   if (logger == null) {
                   logger = LoggerFactory.getLogger(RealTimeRecognizerManager.class);
               }
               
               // path must be set before InitASR runs, because readConfig looks for the config
               // file under it.
               if(path.equals("")){
            	   path = context.getExternalFilesDir("").toString();
               }
               //根据配置信息初始化asr
               InitASR();
               //清空，方便缓存每一个语音分片识别的结果。
               resMap.clear();

               //创建一个语音识别请求，参数是识别数据源和一些识别配置信息
               final AudioRecognizeRequest audioRecognizeRequest =
                       new AudioRecognizeRequest.Builder().pcmAudioDataSource(new AudioRecordDataSource()) //设置音频来源是麦克风录制的音频
                               .template(new AudioRecognizeTemplate(EngineModelType.EngineModelType16K, 0, 0)) //设置模型参数
                               .build();
               //创建自定义识别配置
               final AudioRecognizeConfiguration audioRecognizeConfiguration =
                       new AudioRecognizeConfiguration.Builder()
                               .enableAudioStartTimeout(false)
                               .enableAudioEndTimeout(false)
                               .enableSilentDetect(true)
                               .minAudioFlowSilenceTime(1000)
                               .maxAudioFlowSilenceTime(10000) //语音可以暂停的时间
                               .maxAudioStartSilenceTime(10000) //多长时间为连续“无语音状态”
                               .minVolumeCallbackTime(80)
                               .sensitive(2.0f)
                               .build();
               
               // By this point InitASR has built the listeners and credentialProvider, and resMap
               // is empty, so text from the previous session is not joined onto this one.
               if (aaiClient == null) {
                   try {
                       aaiClient =
                               new AAIClient(context, CommonConst.appid, CommonConst.projectId, CommonConst.secretId, credentialProvider);
                   } catch (ClientException e) {
                       e.printStackTrace();
                       Log.i(CommonConst.TAG, e.toString());
                       // Nothing can start without a client: report the failure as 7000.
                       audioRecognizeResultlistener.onFailure(audioRecognizeRequest, e, null);
                       // Returning leaves aaiClient null. The next start tries to create it again,
                       // and a stop or cancel until then only logs that no task exists.
                       return;
                   }
               }
               
               // The request and configuration are final locals captured by this Runnable;
               // startAudioRecognize runs off the calling thread.
               new Thread(new Runnable(){    
                 @Override    
                 public void run() {   
		               Log.i(CommonConst.TAG, "启动实时语音识别..");
		               aaiClient.startAudioRecognize(audioRecognizeRequest,
		                       audioRecognizeResultlistener,
		                       audioRecognizeStateListener,
		                       audioRecognizeTimeoutListener,
		                       audioRecognizeConfiguration);
                  }
            }).start();
    }

    /**
     * 停止实时语音识别
     */
    public void StopAudioRecognize(Activity context) {
             // Acts on currentRequestId, the last request whose recording started, or 0 if none
             // has started.
             Log.i(CommonConst.TAG, "停止实时语音识别..");
             new Thread(new Runnable(){    
               @Override    
                public void run() {             	
		             // The null check comes first, so a missing client and a refused stop both
		             // lead to the same log line.
		             boolean stopSucc = aaiClient != null && aaiClient.stopAudioRecognize(currentRequestId);
		             if (!stopSucc) {
		             	Log.i(CommonConst.TAG, "不存在该任务，无法停止..");
		             }
               }
            }).start();
    }

    /**
     *　取消实时语音识别
     */
    public void CancelAudioRecognize() {
             // Like StopAudioRecognize, this targets currentRequestId and runs on its own thread.
             Log.i(CommonConst.TAG, "取消实时语音识别..");
             new Thread(new Runnable(){    
               @Override    
               public void run() {
		             boolean cancelSucc = aaiClient != null && aaiClient.cancelAudioRecognize(currentRequestId);
		             if (!cancelSucc) {
		             	Log.i(CommonConst.TAG, "不存在该任务，无法取消..");
		             }
		         }
             }).start();
    }

    /**
     *　根据腾讯asr的文档信息初始化。
     */
    private void InitASR() {
    	// Each call rereads the config and creates new listener objects, so per-listener state
    	// such as dontHaveResult starts fresh on every start.
    	Log.i(CommonConst.TAG, "InitASR..");
    	
    	CommonConst.readConfig(path);
    	
        credentialProvider = new LocalCredentialProvider(CommonConst.secretKey);
        // These settings are made on the ClientConfiguration class rather than on a client
        // instance.
        ClientConfiguration.setServerProtocolHttps(true); //使用https协议
        ClientConfiguration.setMaxAudioRecognizeConcurrentNumber(2); //设置最大语音识别并发个数
        ClientConfiguration.setMaxRecognizeSliceConcurrentNumber(10); //设置最大切片识别并发个数

        Log.i(CommonConst.TAG, "用户配置..");

        // 创建asr 监听回调
        audioRecognizeResultlistener = new AudioRecognizeResultListener() {

            /**
             * 静音段返回的识别结果回调
             *
             * @param request     对应的request
             * @param result      返回的结果，为一句话的结果
             * @param sliceSeq    本次切片的序号，用于标识整个语音流的顺序
             */

            boolean dontHaveResult = true;
            // A segment result is written under its sliceSeq key, so it replaces any earlier
            // partial slice text with the same sequence in place.
            @Override
            public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int sliceSeq) {
                // Rearms onSliceSuccess so that the next slice carrying text is logged again as
                // the first response.
                dontHaveResult = true;
                //返回最终结果
                String newMsg = result.getText();

                //　处理腾讯返回的“。”标志符

                newMsg = newMsg.replace("。","");

                //把每一个语音流的结果汇总在一起。
                resMap.put(String.valueOf(sliceSeq),newMsg);

                //把每次识别任务的结果根据分片信息拼接在一起
                String msg = buildMessage(resMap);

                Log.i(CommonConst.TAG, "返回语音流的识别结果msg=" + msg);
                
            	try {
					// Unity receives the whole accumulated text each time, not just this segment.
					UnityPlayer.UnitySendMessage("SDKMsgDecoder", "DataDecoder", GetJson(7001,msg));
				} catch (JSONException e) {
					e.printStackTrace();
				}
            }

            /**
             * 语音识别分片的结果回调
             *
             * @param request     对应的request
             * @param result      返回的结果，为一个或者多个断句的切片结果
             * @param sliceSeq    本次切片的序号，用于标识整个语音流的顺序
             */
            @Override
            public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int sliceSeq) {
                //返回分片的识别结果
                if (dontHaveResult && !TextUtils.isEmpty(result.getText())) {
                    // Only the first non-empty slice after a reset gets the timestamped log line.
                    dontHaveResult = false;
                    Date date = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
                    String accurateTime = format.format(date);
                    Log.i(CommonConst.TAG,
                            String.format("返回分片的识别结果 该分片所在语音流的序号= %d, receive first response in %s, result is = %s",
                                    sliceSeq, accurateTime, result.getText()));
                }
                Log.i(CommonConst.TAG, "分片的识别结果 seq = " + sliceSeq + "  voiceid = " + result.getVoiceId() + "   result =" + result.getText());
                
                String newMsg = result.getText();

                //　处理腾讯返回的“。”标志符
                newMsg = newMsg.replace("。","");

                //把每一个语音流的结果汇总在一起。
                resMap.put(String.valueOf(sliceSeq),newMsg);

                //把每次识别任务的结果根据分片信息拼接在一起
                String msg = buildMessage(resMap);

                Log.i(CommonConst.TAG, "msg=" + msg);

            	// Partial slices use the same code 7001 as segment results, so Unity cannot tell
            	// them apart by code.
            	try {
					UnityPlayer.UnitySendMessage("SDKMsgDecoder", "DataDecoder", GetJson(7001,msg));
				} catch (JSONException e) {
					e.printStackTrace();
				}            	
            }

            /**
             * 静音段返回的识别结果回调
             *
             * @param request 对应的request
             * @param result  返回的整个语音流的结果
             */
            @Override
            public void onSuccess(AudioRecognizeRequest request, String result) {
                Log.i(CommonConst.TAG, "onSuccess..识别结束回调，返回所有的识别结果");
                //识别完成
            	Log.i(CommonConst.TAG, "result = "+result);

                //识别到的结果。
                if(result.equals("")){
                    // An empty final result sends nothing, so the last slice or segment text sent
                    // stays as Unity's latest value.
                    return;
                }
                // This text comes from the SDK's whole-stream result, not from resMap, and only 。
                // is removed from it.
                String msg = result.replace("。","");
            	try {
					UnityPlayer.UnitySendMessage("SDKMsgDecoder", "DataDecoder", GetJson(7001,msg));
				} catch (JSONException e) {
					e.printStackTrace();
				}
            }

            /**
             * 请求失败回调
             *
             * @param request         对应的request
             * @param clientException 客户端异常
             * @param serverException 服务端异常
             */
            @Override
            public void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException) {
                //识别失败
                if (clientException != null)
                    Log.i(CommonConst.TAG, "识别失败onFailure..clientException:" + clientException.toString());
                // Either exception may be null; StartAudioRecognize calls this with
                // serverException set to null.
                if (serverException != null)
                    Log.i(CommonConst.TAG, "识别失败onFailure..serverException:" + serverException.toString());

                try {
                	// Unity always gets this fixed message with code 7000, never the exception
                	// details.
                	String msg = "识别失败";
					UnityPlayer.UnitySendMessage("SDKMsgDecoder", "DataDecoder", GetJson(7000,msg));
				} catch (JSONException e) {
					e.printStackTrace();
				}
            }
        };

        audioRecognizeStateListener = new AudioRecognizeStateListener() {
            /**
             * 录音状态回调，可获取当前录音状态，开始或结束
             *
             * @param request 对应的request
             */
            @Override
            public void onStartRecord(AudioRecognizeRequest request) {
                // StopAudioRecognize and CancelAudioRecognize read this value, so they act on the
                // most recently started recording.
                currentRequestId = request.getRequestId();
            }

            /**
             * 录音状态回调，可获取当前录音状态，开始或结束
             *
             * @param request 对应的request
             */
            @Override
            public void onStopRecord(AudioRecognizeRequest request) {
            }

            /**
             * 语音分片流程开始识别
             *
             * @param request      对应的request
             * @param voiceFlowSeq 返回的语音分片结果
             */
            @Override
            public void onVoiceFlowStart(AudioRecognizeRequest request, int voiceFlowSeq) {
            }

            /**
             * 语音分片流程结束识别
             *
             * @param request      对应的request
             * @param voiceFlowSeq 返回的语音分片结果
             */
            @Override
            public void onVoiceFlowFinish(AudioRecognizeRequest request, int voiceFlowSeq) {
            }

            /**
             * 语音分片流程开始识别，与{@link AudioRecognizeStateListener#onVoiceFlowStart(AudioRecognizeRequest, int)}不同，该方法会被分片流程重试重复调用
             *
             * @param request      对应的request
             * @param voiceFlowSeq 返回的语音分片结果
             */
            @Override
            public void onVoiceFlowStartRecognize(AudioRecognizeRequest request, int voiceFlowSeq) {
            }

            /**
             * 语音分片流程结束识别，与{@link AudioRecognizeStateListener#onVoiceFlowFinish(AudioRecognizeRequest, int)} 不同，该方法会被分片流程重试重复调用
             *
             * @param request      对应的request
             * @param voiceFlowSeq 返回的语音分片结果
             */
            @Override
            public void onVoiceFlowFinishRecognize(AudioRecognizeRequest request, int voiceFlowSeq) {
            }

            /**
             * 录音音量大小回调
             *
             * @param request 对应的request
             */
            @Override
            public void onVoiceVolume(AudioRecognizeRequest request, int volume) {
                // Each volume callback is forwarded as its decimal string under code 7002.
                Log.i(CommonConst.TAG,"onVoiceVolume="+volume);
            	try {
					UnityPlayer.UnitySendMessage("SDKMsgDecoder", "DataDecoder", GetJson(7002,String.valueOf(volume)));
				} catch (JSONException e) {
					e.printStackTrace();
				}
            }
        };

        audioRecognizeTimeoutListener = new AudioRecognizeTimeoutListener() {
            /**
             * 检测第一个语音流超时回调
             *
             * @param request 对应的request
             */
            @Override
            public void onFirstVoiceFlowTimeout(AudioRecognizeRequest request) {

                // Timeouts are only logged; nothing is sent to Unity.
                Log.i(CommonConst.TAG, "检测第一个语音流超时=" + request.getRequestId());
            }

            /**
             * 检测下一个语音流超时回调
             *
             * @param request 对应的request
             */
            @Override
            public void onNextVoiceFlowTimeout(AudioRecognizeRequest request) {

                Log.i(CommonConst.TAG, "检测下一个语音流超时=" + request.getRequestId());
            }
        };
        
        isInit = true;
    }
    
    private String GetJson(int resultCode,String content) throws JSONException{
    	// For example, GetJson(7002, "35") produces {"resultCode":7002,"data":{"content":"35"}}.
    	JSONObject data = new JSONObject();
    	data.put("content", content);
    			
    	JSONObject result = new JSONObject();
    	result.put("resultCode",resultCode);
    	result.put("data", data);

    	return result.toString();
    }
}
