/*
 * Draws a half sphere of radius 18 whose inner faces show an external OES texture, optionally
 * followed by a full overlay sphere drawn by VrTextureSphereFast. The constructor builds all
 * geometry once into direct buffers and decides from the provider's params whether the overlay
 * exists. The shader is initialized lazily on the first draw, and again after release. draw turns
 * on depth test and alpha blending, feeds the vertices and either the mono or stereo texture
 * coordinates to the shader, draws the indexed triangles, draws the overlay with the same state,
 * then disables both capabilities.
 */
package com.tencent.qqlive.tvkplayer.vr.render;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.vr.gl.ShaderProgram;
import com.tencent.qqlive.tvkplayer.vr.gl.VrRenderContext;
import com.tencent.qqlive.tvkplayer.vr.gl.util.EglErrorFormatter;
import com.tencent.qqlive.tvkplayer.vr.model.VrViewProvider;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

public class VrTextureSphere180 implements VrSurfaceRenderer {
    /**
     * Program built with type 0; its attribute locations are queried on every draw.
     */
    public ShaderProgram shader;

    public FloatBuffer vertices;
    public FloatBuffer texCoords;
    /**
     * Same vertices as texCoords, but mapped to the left half of the texture (u from 0 to 0.5)
     * instead of the right half.
     */
    public FloatBuffer stereoTexCoords;
    public ShortBuffer indices;
    /**
     * Length of the whole index array, not just the filled part, so trailing zero entries are
     * drawn too, as degenerate triangles on vertex 0.
     */
    public int indexCount;

    /**
     * False until the shader is initialized; release clears it so the next draw initializes again.
     */
    public boolean initialized = false;

    /**
     * Overlay drawn after this sphere; null unless VR_MODE is 3D_MODE and FILE_NAME is non-empty.
     */
    public VrTextureSphereFast stereoSphere;

    /**
     * 初始化创建Sphere和纹理
     */
    public VrTextureSphere180(float radius, VrViewProvider vrConfig) {
        Logger2.log("TVKPlayer[TVKVrTextureSphere180.java]", "TVKVrTextureSphere Construct, View type:"+vrConfig);
        // Geometry always uses radius 18 with 60 by 60 segments, of which only the middle half of
        // the azimuth range is filled.
        buildGeometry(18.0f, 60, 60);
        this.initialized = false;

        this.shader = new ShaderProgram(0);

        // Each level is null-checked first, because VrTextureSphereFast reads
        // getConfig().getParams() in its constructor without checks.
        if (vrConfig != null && vrConfig.getConfig() != null && vrConfig.getConfig().getParams() != null) {
            if(vrConfig.getConfig().getParams().containsKey("VR_MODE")) {
                boolean isMode3D = vrConfig.getConfig().getParams().get("VR_MODE").equals("3D_MODE");
                if(isMode3D) {
                    String fileName = vrConfig.getConfig().getParams().get("FILE_NAME");
                    if(!TextUtils.isEmpty(fileName)) {
                        this.stereoSphere = new VrTextureSphereFast(1.0f, vrConfig);
                        // Returning here keeps the overlay just created from being reset to null
                        // below.
                        return;
                    }
                }
            }
        }
        // Reached when any of the conditions above fails.
        this.stereoSphere = null;
    }

    private boolean initialize() {
        if(this.initialized) {
            return true;
        }

        // The flag is set before init, so later draws do not initialize the shader again.
        this.initialized = true;
        this.shader.init(TVKCommParams.getApplicationContext());
        return true;
    }

    @Override
    public void release() {
        // Only the shader is released; the geometry buffers and the overlay sphere are kept for
        // the next draw.
        this.initialized = false;
        this.shader.release();
    }

    @Override
    public void draw(VrRenderContext renderContext, int textureId, int viewWidth, int viewHeight, int stereoMode) {
        // Initialization runs before the texture check, so the shader is ready even while the
        // first frames have no texture.
        if(!this.initialized) {
            this.initialize();
        }
        // A non-positive id draws nothing, including the overlay, and leaves depth and blend state
        // untouched.
        if(textureId <= 0) {
            return;
        }

        // Depth test and standard alpha blending stay on through the overlay draw below and are
        // switched off at the end of this method.
        GLES20.glEnable(GLES20.GL_DEPTH_TEST);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        renderContext.setViewport(viewWidth, viewHeight);

        this.shader.use();

        // Set the vertex positions.
        int positionParam = this.shader.getPositionAttrib();
        // Client-side direct buffer, read from position 0: three floats per vertex, tightly packed
        // (stride 0).
        GLES20.glVertexAttribPointer(positionParam, 3, GLES20.GL_FLOAT, false, 0, vertices);
        GLES20.glEnableVertexAttribArray(positionParam);

        // Set the texture coordinates.
        int texCoordsParam = this.shader.getTexCoordAttrib();

        // stereoMode 为 1 时使用立体纹理坐标
        if(stereoMode == 1) {
            // Any stereoMode other than 1 falls back to the mono coordinates.
            GLES20.glVertexAttribPointer(texCoordsParam, 2, GLES20.GL_FLOAT, false, 0, stereoTexCoords);
        } else {
            GLES20.glVertexAttribPointer(texCoordsParam, 2, GLES20.GL_FLOAT, false, 0, texCoords);
        }
        GLES20.glEnableVertexAttribArray(texCoordsParam);

        renderContext.bindProgram(this.shader);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        // The frame is bound as an external OES texture, unlike the overlay, which binds a plain
        // 2D texture.
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);

        EglErrorFormatter.check("glBindTexture  OES");

        // Draw the sphere.
        GLES20.glDrawElements(GLES20.GL_TRIANGLES, indexCount, GLES20.GL_UNSIGNED_SHORT, indices);
        // The blend function is set again before the overlay draw, so the overlay is composited
        // over the sphere by its alpha.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        if(this.stereoSphere != null) {
            this.stereoSphere.draw(renderContext, viewWidth, viewHeight, stereoMode);
        }

        // Both capabilities are disabled only on this path; the early return above never enabled
        // them.
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    /**
     * 生成180度球面的顶点、纹理坐标和索引.
     *
     * @param radius
     * @param slices 极角方向的分段数
     * @param stacks 方位角方向的分段数, 只使用其中间的一半
     */
    private void buildGeometry(float radius, int slices, int stacks) {
        // Generate the data for Sphere.

        float du = 1.0f / slices;
        // Both steps are fractions of one: du scales the polar angle pi, and dv scales the full
        // azimuth turn 2pi.
        float dv = 1.0f / stacks;

        int verticeCount = (slices + 1) * (stacks + 1);
        float[] vertices = new float[3 * verticeCount];
        float[] textureCoords = new float[2 * verticeCount];
        float[] stereoTextureCoords = new float[2 * verticeCount];
        short[] indices = new short[6 * verticeCount];

        int vOffset = 0;
        int tOffset = 0;
        // With 60 stacks, firstStack is 15 and lastStack is 45, so j covers 31 columns and phi
        // runs from pi/2 to 3pi/2, the half where x is zero or negative.
        int firstStack = stacks / 4;
        int lastStack = stacks * 3 / 4;

        // 只生成 stacks/4 到 stacks*3/4 之间的部分
        for (int i = 0; i < (slices + 1); i++) {
            for (int j = firstStack; j < lastStack + 1; j++) {

                // Vertices
                double phi = j * TWO_PI * dv;
                // theta goes from 0 at the top pole to pi at the bottom; y = -sin(theta - pi/2) =
                // cos(theta), so y runs from +radius down to -radius.
                float theta = (float) Math.PI * i * du;

                float x = (float) (Math.cos(phi) * Math.sin(theta));
                float y = -(float) Math.sin(theta + (-1.0f * (float) Math.PI / 2));
                float z = (float) (Math.sin(phi) * Math.sin(theta));

                // Texture coordinates.
                if (j >= firstStack && j <= lastStack) {
                    // u runs from 0.5 at j = 15 to 0.5 + 30/60 = 1.0 at j = 45, the right half of
                    // the texture; v = i/60 runs from top to bottom.
                    textureCoords[tOffset + 0] = (j - firstStack) * dv + 0.5f;
                    stereoTextureCoords[tOffset + 0] = (j - firstStack) * dv;
                    stereoTextureCoords[tOffset + 1] = textureCoords[tOffset + 1] = i * du;
                } else {
                    textureCoords[tOffset + 0] = 0.5f;
                    stereoTextureCoords[tOffset + 0] = 0.0f;

                    textureCoords[tOffset + 1] = 0.5f;
                    stereoTextureCoords[tOffset + 1] = 0.0f;
                }
                tOffset += 2;

                // Vertices are stored slice by slice, 31 per slice, which is the layout the index
                // loop assumes; the unused tail of the array stays zero.
                vertices[vOffset + 0] = x * radius;
                vertices[vOffset + 1] = y * radius;
                vertices[vOffset + 2] = z * radius;
                vOffset += 3;
            }
        }

        // 建立纹理的顶点索引坐标
        int rowLength = stacks / 2 + 1;
        int offset = 0;

        // rowLength is 60 / 2 + 1 = 31, equal to the columns filled per slice, so index i * 31 + j
        // addresses slice i, column j.
        for (int i = 0; i < slices; i++) {
            for (int j = 0; j < rowLength - 1; j++) {
                // For i = 0, j = 0 the quad is triangles 0, 31, 1 and 1, 31, 32; the largest
                // index, 60 * 31 + 30 = 1890, fits in a short.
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
        // GL reads client arrays from native memory at the buffer's current position, hence direct
        // native-order buffers rewound to 0.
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

        // 6 * 3721 = 22326 entries, of which 60 * 30 * 6 = 10800 are filled.
        this.indexCount = indices.length;
    }

    private static final float TWO_PI = (float) Math.PI * 2.0f;
}
