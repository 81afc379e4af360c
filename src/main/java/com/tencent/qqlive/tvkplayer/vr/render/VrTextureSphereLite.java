/*
 * Draws a full sphere of radius 18 with an external OES texture wrapped once around it, using 75
 * polar by 150 azimuth segments and a single set of texture coordinates. The constructor builds
 * the geometry; the type 0 shader is initialized on the first draw, and again after release. draw
 * sets no depth or blend state and ignores stereoMode.
 */
package com.tencent.qqlive.tvkplayer.vr.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.vr.gl.ShaderProgram;
import com.tencent.qqlive.tvkplayer.vr.gl.VrRenderContext;
import com.tencent.qqlive.tvkplayer.vr.model.VrViewProvider;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class VrTextureSphereLite implements VrSurfaceRenderer {
    public ShaderProgram shader;

    public FloatBuffer vertices;
    public FloatBuffer texCoords;
    public ShortBuffer indices;
    public int indexCount;

    /**
     * Reset by release so the next draw initializes the shader again.
     */
    public boolean initialized = false;

    /**
     * 初始化方法, 创建球形的各个数据参数, 顶点坐标, 纹理坐标等.
     */
    public VrTextureSphereLite(float radius, VrViewProvider vrConfig) {
        Logger2.log("TVKPlayer[VRTextureSphereFAST.java]", "TVKVrTextureSphere Construct, View type:"+vrConfig);
        // 76 * 151 = 11476 vertices; polar steps are pi/75 and azimuth steps 2pi/150, both 2.4
        // degrees.
        buildGeometry(18.0f, 75, 150);
        this.initialized = false;

        this.shader = new ShaderProgram(0);
    }

    /**
     * The flag is set before shader.init, so later draws skip initialization.
     */
    private boolean initialize() {
        if(this.initialized) {
            return true;
        }
        this.initialized = true;
        this.shader.init(TVKCommParams.getApplicationContext());
        return true;
    }

    @Override
    public void release() {
        this.initialized = false;
        // Geometry buffers are kept; only the shader is released.
        this.shader.release();
    }

    @Override
    public void draw(VrRenderContext renderContext, int textureId, int viewWidth, int viewHeight, int stereoMode) {
        if(!this.initialized) {
            this.initialize();
        }
        // Checked after initialize, so the shader is ready even while no texture id is available;
        // non-positive ids draw nothing.
        if(textureId <= 0) {
            return;
        }

        renderContext.setViewport(viewWidth, viewHeight);

        this.shader.use();

        // Set the vertex positions.
        int positionParam = this.shader.getPositionAttrib();
        GLES20.glVertexAttribPointer(positionParam, 3, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(positionParam);

        // Set the texture coordinates.
        int texCoordsParam = this.shader.getTexCoordAttrib();
        // Only one coordinate set exists here, so stereoMode has no effect on this renderer.
        GLES20.glVertexAttribPointer(texCoordsParam, 2, GLES20.GL_FLOAT, false, 0, this.texCoords);
        GLES20.glEnableVertexAttribArray(texCoordsParam);

        renderContext.bindProgram(this.shader);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // External OES target, the same kind VrTextureSphere180 binds for its textureId.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        // Draw the sphere.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indexCount, GLES20.GL_UNSIGNED_SHORT, indices);
    }

    private void buildGeometry(float radius, int slices, int stacks) {
        float du = 1.0f / slices;
        float dv = 1.0f / stacks;

        int verticeCount = (slices + 1) * (stacks + 1);
        float[] vertices = new float[3 * verticeCount];
        float[] textureCoords = new float[2 * verticeCount];
        short[] indices = new short[6 * verticeCount];

        int vOffset = 0;
        int tOffset = 0;

        for (int i = 0; i < (slices + 1); i++) {
            for (int j = 0; j < (stacks + 1); j++) {

                // Vertices
                double phi = TWO_PI * j * dv;
                // theta runs from 0 to pi over the 75 slices and phi from 0 to 2pi over the 150
                // stacks; y equals cos(theta), so i = 0 is the top pole.
                float theta = (float) Math.PI * i * du;

                float x = (float) (Math.cos(phi) * Math.sin(theta));
                float y = -(float) Math.sin(theta + (-1.0f * (float) Math.PI / 2));
                float z = (float) (Math.sin(phi) * Math.sin(theta));

                // Texture coordinates.
                textureCoords[tOffset + 0] = j * dv;
                // u = j/150 and v = i/75 both span 0 to 1.
                textureCoords[tOffset + 1] = i * du;
                tOffset += 2;

                vertices[vOffset + 0] = x * radius;
                vertices[vOffset + 1] = y * radius;
                vertices[vOffset + 2] = z * radius;
                vOffset += 3;
            }
        }

        // 建立纹理的顶点索引坐标
        int rowLength = stacks + 1;
        int offset = 0;

        // rowLength is 151; for i = 0, j = 0 the triangles are 0, 151, 1 and 1, 151, 152, and the
        // largest index, 75 * 151 + 150 = 11475, still fits a signed short.
        for (int i = 0; i < slices; i++) {
            for (int j = 0; j < stacks; j++) {
                int v1 = i * rowLength + j;
                int v2 = (i + 1) * rowLength + j;
                int v3 = i * rowLength + (j + 1);

                // Add two triangles.
                indices[offset++] = (short) v1;
                indices[offset++] = (short) v2;
                indices[offset++] = (short) v3;

                indices[offset++] = (short) v3;
                indices[offset++] = (short) v2;
                indices[offset++] = (short) ((i + 1) * rowLength + (j + 1));
            }
        }

        // Initialize the buffers.
        ByteBuffer tempBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
        // Direct native-order buffers are rewound to 0 so GL reads each array from its start.
        tempBuffer.order(ByteOrder.nativeOrder());
        this.vertices = tempBuffer.asFloatBuffer();
        this.vertices.put(vertices);
        this.vertices.position(0);

        tempBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4);
        tempBuffer.order(ByteOrder.nativeOrder());
        this.texCoords = tempBuffer.asFloatBuffer();
        this.texCoords.put(textureCoords);
        this.texCoords.position(0);

        tempBuffer = ByteBuffer.allocateDirect(indices.length * 2);
        tempBuffer.order(ByteOrder.nativeOrder());
        this.indices = tempBuffer.asShortBuffer();
        this.indices.put(indices);
        this.indices.position(0);

        // 6 * 11476 = 68856 entries, of which 75 * 150 * 6 = 67500 are filled; the zero remainder
        // is drawn as degenerate triangles.
        this.indexCount = indices.length;
    }

    private static final float TWO_PI = (float) Math.PI * 2.0f;
}
