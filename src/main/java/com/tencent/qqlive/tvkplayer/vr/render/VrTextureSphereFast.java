/*
 * Draws a full sphere of radius 18 textured with a plain 2D texture whose id is derived from the
 * provider's FILE_NAME param. The constructor builds the geometry and then initializes the shader
 * and texture id straight away, so the provider must already hold a config with a non-null params
 * map. draw sets no depth or blend state; it relies on its caller, such as VrTextureSphere180, to
 * have set them. It skips drawing while the texture id is 0 or below.
 */
package com.tencent.qqlive.tvkplayer.vr.render;

import android.opengl.GLES20;

import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.tools.utils.NumberParser;
import com.tencent.qqlive.tvkplayer.vr.gl.ShaderProgram;
import com.tencent.qqlive.tvkplayer.vr.gl.VrRenderContext;
import com.tencent.qqlive.tvkplayer.vr.model.VrViewProvider;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class VrTextureSphereFast {
    /**
     * Program of type 1, distinct from the type 0 program the other spheres use.
     */
    public ShaderProgram shader;

    public FloatBuffer vertices;
    public FloatBuffer texCoords;
    /**
     * Filled with exactly the same values as texCoords, so stereoMode does not change what is
     * sampled.
     */
    public FloatBuffer stereoTexCoords;
    public ShortBuffer indices;
    public int indexCount;
    /**
     * Result of NumberParser.parse on FILE_NAME; set once in initialize and not refreshed.
     */
    public int textureId;

    public boolean initialized = false;

    /**
     * Kept so initialize can read FILE_NAME.
     */
    public VrViewProvider config;

    public VrTextureSphereFast(float radius, VrViewProvider vrConfig) {
        Logger2.log("TVKPlayer[VRTextureSphereFAST.java]", "TVKVrTextureSphere Construct, View type:"+vrConfig);
        // Full sphere: 61 * 61 = 3721 vertices, all of them filled.
        buildGeometry(18.0f, 60, 60);
        this.initialized = false;
        this.config = vrConfig;

        this.shader = new ShaderProgram(1);

        // Initialized eagerly, unlike the other spheres, so the texture id is known before the
        // first draw.
        this.initialize();
    }

    public void initialize() {
        if(this.initialized) {
            return;
        }

        this.initialized = true;
        this.shader.init(TVKCommParams.getApplicationContext());

        // No null checks: getConfig() and getParams() must be non-null, as VrTextureSphere180
        // ensures before constructing this object.
        String textureFileId = this.config.getConfig().getParams().get("FILE_NAME");
        this.textureId = NumberParser.parse(TVKCommParams.getApplicationContext(), textureFileId);
    }

    public void draw(VrRenderContext renderContext, int viewWidth, int viewHeight, int stereoMode) {
        if(!this.initialized) {
            this.initialize();
        }
        // A non-positive id means no texture was resolved; the overlay is then skipped on every
        // frame.
        if(textureId <= 0) {
            return;
        }

        // The viewport is set again with the same size the caller passed in.
        renderContext.setViewport(viewWidth, viewHeight);

        this.shader.use();

        // Set the vertex positions.
        int positionParam = this.shader.getPositionAttrib();
        GLES20.glVertexAttribPointer(positionParam, 3, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(positionParam);

        // Set the texture coordinates.
        int texCoordsParam = this.shader.getTexCoordAttrib();
        // stereoMode 为 1 时使用立体纹理坐标
        if(stereoMode == 1) {
            // Both branches point at identical coordinate data.
            GLES20.glVertexAttribPointer(texCoordsParam, 2, GLES20.GL_FLOAT, false, 0, stereoTexCoords);
        } else {
            GLES20.glVertexAttribPointer(texCoordsParam, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        }
        GLES20.glEnableVertexAttribArray(texCoordsParam);

        renderContext.bindProgram(this.shader);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // Bound on unit 0 as GL_TEXTURE_2D; the caller's external OES binding on that unit belongs
        // to a different target and is not replaced.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);

        // Draw the sphere.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indexCount, GLES20.GL_UNSIGNED_SHORT, indices);
    }

    private void buildGeometry(float radius, int slices, int stacks) {
        float du = 1.0f / slices;
        float dv = 1.0f / stacks;
        int verticeCount = (slices + 1) * (stacks + 1);

        float[] vertices = new float[3 * verticeCount];
        float[] textureCoords = new float[2 * verticeCount];
        float[] stereoTextureCoords = new float[2 * verticeCount];
        short[] indices = new short[6 * verticeCount];

        int vOffset = 0;
        int tOffset = 0;

        for (int i = 0; i < (slices + 1); i++) {
            for (int j = 0; j < (stacks + 1); j++) {
                // Vertices
                double phi = TWO_PI * j * dv;
                // phi spans the full turn 0 to 2pi over j = 0..60, and theta spans 0 to pi over i
                // = 0..60; y works out to cos(theta), as in the half sphere.
                float theta = (float) Math.PI * i * du;

                float x = (float) (Math.cos(phi) * Math.sin(theta));
                float y = -(float) Math.sin(theta + (-1.0f * (float) Math.PI / 2));
                float z = (float) (Math.sin(phi) * Math.sin(theta));

                // 设置的是纹理的坐标.
                stereoTextureCoords[tOffset + 0] = textureCoords[tOffset + 0] = j * dv;
                // u = j/60 and v = i/60 both run from 0 to 1, so the whole texture wraps once
                // around the sphere; the seam columns j = 0 and j = 60 repeat the same positions
                // with u 0 and 1.
                stereoTextureCoords[tOffset + 1] = textureCoords[tOffset + 1] = i * du;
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

        // rowLength 61 matches the vertices per slice; for i = 0, j = 0 the triangles are 0, 61, 1
        // and 1, 61, 62, and the largest index, 60 * 61 + 60 = 3720, fits a short.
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
        // Direct native-order buffers are rewound to 0, because GL reads client arrays from the
        // buffer's current position.
        tempBuffer.order(ByteOrder.nativeOrder());
        this.vertices = tempBuffer.asFloatBuffer();
        this.vertices.put(vertices);
        this.vertices.position(0);

        tempBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4);
        tempBuffer.order(ByteOrder.nativeOrder());
        this.texCoords = tempBuffer.asFloatBuffer();
        this.texCoords.put(textureCoords);
        this.texCoords.position(0);

        tempBuffer = ByteBuffer.allocateDirect(stereoTextureCoords.length * 4);
        tempBuffer.order(ByteOrder.nativeOrder());
        this.stereoTexCoords = tempBuffer.asFloatBuffer();
        this.stereoTexCoords.put(stereoTextureCoords);
        this.stereoTexCoords.position(0);

        tempBuffer = ByteBuffer.allocateDirect(indices.length * 2);
        tempBuffer.order(ByteOrder.nativeOrder());
        this.indices = tempBuffer.asShortBuffer();
        this.indices.put(indices);
        this.indices.position(0);

        // Includes the zero entries past the 60 × 60 × 6 = 21600 filled indices; they form
        // degenerate triangles.
        this.indexCount = indices.length;
    }

    private static final float TWO_PI = (float) Math.PI * 2.0f;
}
