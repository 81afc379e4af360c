/*
 * Builds OpenGL ES shader programs. createProgramWithShader compiles a vertex and a fragment
 * shader through compileShader, links them and returns the program id, while compileComputeProgram
 * compiles a single shader with GLES31 and wraps it in its own program. Every entry point returns
 * 0 on failure after deleting the GL objects it created, so callers test for a positive id. All
 * calls need a current GL context on the calling thread.
 */
package com.tencent.monet.gles;

import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.GLES31;
import android.text.TextUtils;

import com.tencent.monet.utils.TPMonetLog;

public class TPMonetGLShaderUtils{

    public static String TAG = "[Monet]TPMonetGLShaderUtils";

    public static int createProgramWithShader(String vertexShader, String fragmentShader){
        // Null or empty source returns 0 before any GL object is created.
        if(TextUtils.isEmpty(vertexShader) || TextUtils.isEmpty(fragmentShader)){
            return 0;
        }

        int program = GLES20.glCreateProgram();
        if(program <= 0){
            TPMonetLog.e(TAG, "Shader Create Program!");
            return 0;
        }

        int vertex = TPMonetGLShaderUtils.compileShader(GLES30.GL_VERTEX_SHADER, vertexShader);
        if(vertex <= 0){
            // The program already exists at this point, so it is deleted to avoid leaking it.
            GLES20.glDeleteProgram(program);
            TPMonetLog.e(TAG, "Shader Create Vertex Shader Failed!");
            return 0;
        }
          
        int fragment = TPMonetGLShaderUtils.compileShader(GLES30.GL_FRAGMENT_SHADER, fragmentShader);
        if(fragment <= 0){
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteProgram(program);
            TPMonetLog.e(TAG, "Shader Create fragment Shader Failed!");
            return 0;
        }

        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        
        int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, linkStatus, 0);
        TPMonetLog.i(TAG, "linkStatus:" + linkStatus[0]);
        
        // A link status of 0 means GL_FALSE; the info log holds the linker errors, and every
        // object created above is released.
        if(linkStatus[0] == 0) {
            TPMonetLog.e(TAG, "Compile Program err:" + GLES20.glGetProgramInfoLog(program));
            GLES20.glDeleteShader(vertex);
            GLES20.glDeleteShader(fragment);
            GLES20.glDeleteProgram(program);
            return 0;
        }

        // Once linked, the program no longer needs the shader objects, so they are flagged for
        // deletion; GL frees them when they are detached or the program is deleted.
        GLES20.glDeleteShader(vertex);
        GLES20.glDeleteShader(fragment);
        TPMonetLog.i(TAG, "Create Program Sucess! id = " + program);
        return program;
    }

    public static int compileShader(int type,String shaderCode){
        int shaderID = GLES20.glCreateShader(type);
        if(shaderID <= 0){
            TPMonetLog.e(TAG, "Shader Create failed. Shader Type:" + type);
            return 0;
        }

        GLES20.glShaderSource(shaderID,shaderCode);
        GLES20.glCompileShader(shaderID);

        int[] status = new int[1];
        GLES20.glGetShaderiv(shaderID, GLES20.GL_COMPILE_STATUS, status, 0);
        // The info log is written even on success, since it may carry compiler warnings.
        TPMonetLog.i(TAG, "shader compile info:" + GLES20.glGetShaderInfoLog(shaderID));
        if(status[0] == 0) {
            GLES20.glDeleteShader(shaderID);
            TPMonetLog.e(TAG, "Shader Compile Failed! Shader:" + shaderCode);
            return 0;
        }

        return shaderID;
    }
    
    /**
     * The shader stage comes from type, so this routine compiles whatever stage the caller passes
     * and then links it into a program of its own.
     */
    public static int compileComputeProgram(int type, String shaderCode) {
        int shaderId = GLES31.glCreateShader(type);
        if (shaderId <= 0) {
            TPMonetLog.e(TAG, "Shader Create failed. Shader Type:" + type);
            return 0;
        }
        GLES31.glShaderSource(shaderId, shaderCode);
        GLES31.glCompileShader(shaderId);
        int[] compileResult = new int[1];
        GLES31.glGetShaderiv(shaderId, GLES31.GL_COMPILE_STATUS, compileResult, 0);
        TPMonetLog.i(TAG, "shader compile info:" + GLES31.glGetShaderInfoLog(shaderId));
        if (compileResult[0] == 0) {
            GLES31.glDeleteShader(shaderId);
            TPMonetLog.e(TAG, "Shader Compile Failed! Shader:" + shaderCode);
            return 0;
        }
        
        // 编译完成后创建Program
        int computerProgram = GLES31.glCreateProgram();
        if(computerProgram <= 0){
            GLES31.glDeleteShader(shaderId);
            TPMonetLog.e(TAG, "Shader Compile Failed! Shader:" + shaderCode);
            return 0;
        }
        // 附加着色器并链接Program
        GLES31.glAttachShader(computerProgram, shaderId);
        // Deleting right after attaching only marks the shader; it stays alive while attached and
        // is freed together with the program.
        GLES31.glDeleteShader(shaderId);
        GLES31.glLinkProgram(computerProgram);
        int[] linkStatus = new int[1];
        GLES31.glGetProgramiv(computerProgram, GLES31.GL_LINK_STATUS, linkStatus, 0);
        if (linkStatus[0] == 0) {
            TPMonetLog.e(TAG, "Compile Program err:" + GLES31.glGetProgramInfoLog(computerProgram));
            GLES31.glDeleteProgram(computerProgram);
            return 0;
        }
        TPMonetLog.e(TAG, "Compute Shader Create Sucess! Program: " + computerProgram);
        return computerProgram;
    }
    
}
