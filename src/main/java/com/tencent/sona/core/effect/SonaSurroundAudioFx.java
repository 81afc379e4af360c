/*
 * Describes a surround-sound audio effect as a graph with one operator node, one input stream and
 * one output stream, and hands that graph out as a JSON protocol encoded to bytes. The constructor
 * fills the input and output name lists with the same stream names the JSON uses, so getInputName
 * and getOutputName match the graph's INPUT and OUTPUT streams. setModelPath stores a path and,
 * once a listener has been set through setParameterChangeListener, passes the path to it inside an
 * Android Message. A path set before the listener is attached is kept in modelPath but is not
 * passed on when the listener arrives.
 */
package com.tencent.sona.core.effect;

import android.os.Message;

import com.tencent.sona.api.effect.ISonaSurroundAudioFx;
import com.tencent.sona.core.ParameterChangeListener;
import com.tencent.sona.utils.SonaLog;

import java.util.ArrayList;

public class SonaSurroundAudioFx implements ISonaSurroundAudioFx, ISonaAudioFxInternal {

    public static final String TAG = "SonaSurroundAudioFx";
    /**
     * Both lists are created once in the constructor and the getters return these same objects, so
     * a caller that edits a returned list changes this effect's own names.
     */
    public ArrayList<String> inputNames;
    public ArrayList<String> outputNames;
    public String description = "环绕声特效";
    public ParameterChangeListener parameterChangeListener;
    public String modelPath;

    public byte[] serializedEffect = new byte[] {10, 8, 115, 117, 114, 114, 111, 117, 110, 100, 18
                                                 , 96, 10, 20, 114, 101, 103, 105, 115, 116, 101, 114
                                                 , 95, 111, 112, 95, 115, 117, 114, 114, 111, 117, 110
                                                 , 100, 18, 7, 102, 105, 110, 97, 108, 111, 112, 26
                                                 , 30, 10, 11, 102, 117, 108, 108, 99, 104, 97, 110
                                                 , 110, 101, 108, 18, 11, 97, 117, 100, 105, 111, 112
                                                 , 108, 97, 121, 101, 114, 26, 2, 8, 0, 34, 31, 10, 11
                                                 , 102, 117, 108, 108, 99, 104, 97, 110, 110, 101, 108
                                                 , 18, 12, 112, 108, 97, 121, 101, 114, 114, 101, 110
                                                 , 100, 101, 114, 26, 2, 8, 0};

    /**
     * Graph returned by getSerializedEffect. Its stream names player_input and audio_output must
     * stay equal to the entries added in the constructor, and the node refers to those streams in
     * the form TAG:name.
     */
    public String jsonProtocol = "   {\n"
      + "      \"name\" : \"surround_audio\",\n"
      + "      \"nodes\" : [\n"
      + "          {\n"
      + "            \"operator_type\":\"register_op_surround\",\n"
      + "            \"node_name\":\"surround_op\",\n"
      + "            \"inputs\":[\"INPUT:player_input\"],\n"
      + "            \"outputs\":[\"OUTPUT:audio_output\"]\n"
      + "          }\n"
      + "        ],\n"
      + "      \"streams\":[\n"
      + "        {\n"
      + "          \"tag\":\"INPUT\",\n"
      + "          \"name\":\"player_input\",\n"
      + "          \"data_info\":{\n"
      + "            \"type\" : \"Audio\",\n"
      + "            \"audio_format\" : {\n"
      + "                \"data_type\": \"NONE\",\n"
      + "                \"format\": \"S16\",\n"
      + "                \"sample_rate\": \"16K\",\n"
      + "                \"channels\": \"1ch\",\n"
      + "                \"channel_layout\": \"5.1\"\n"
      + "              }\n"
      + "          }\n"
      + "        },\n"
      + "        {\n"
      + "          \"tag\":\"OUTPUT\",\n"
      + "          \"name\":\"audio_output\",\n"
      + "          \"data_info\":{\n"
      + "            \"type\" : \"Audio\",\n"
      + "            \"audio_format\" : {\n"
      + "                \"data_type\": \"NONE\",\n"
      + "                \"format\": \"S16\",\n"
      + "                \"sample_rate\": \"16K\",\n"
      + "                \"channels\": \"1ch\",\n"
      + "                \"channel_layout\": \"5.1\"\n"
      + "              }\n"
      + "          }\n"
      + "        }\n"
      + "      ]\n"
      + "    }";

    public SonaSurroundAudioFx() {
        inputNames = new ArrayList<>();
        inputNames.add("player_input");

        outputNames = new ArrayList<>();
        outputNames.add("audio_output");
    }

    @Override
    public String effectDescription() {
        SonaLog.i(TAG, "description = " + description);
        return description;
    }

    @Override
    public ArrayList<String> getInputName() {
        return inputNames;
    }

    @Override
    public ArrayList<String> getOutputName() {
        return outputNames;
    }

    @Override
    public byte[] getSerializedEffect() {
        // Encodes the JSON with the platform default charset, which is UTF-8 on Android, and
        // builds a new array on each call.
        return jsonProtocol.getBytes();
    }

    @Override
    public void setModelPath(String path) {
        SonaLog.i(TAG, "setModelPath," + path);
        modelPath = path;
        // Message.obtain takes a message from the platform pool with its fields cleared, so the
        // path travels in obj and what stays zero.
        if (parameterChangeListener != null) {
            Message message = Message.obtain();
            message.obj = path;
            parameterChangeListener.onParameterChange(message);
        }
    }

    @Override
    public void setParameterChangeListener(ParameterChangeListener listener) {
        // Passing null detaches the listener, so later setModelPath calls only store the path in
        // modelPath.
        this.parameterChangeListener = listener;
    }
}
