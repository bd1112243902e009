/*
 * Parses an OBJ-style text asset into flat, unindexed float arrays for a Dice: positions scaled by
 * 1/10, texture coordinates and smoothed normals. v and vt lines fill lookup lists, and each f
 * line copies its three corners out of them in face order. Each face's normal comes from
 * getCrossProduct and vectorNormal and is filed under each corner's position index. After the last
 * line, those sets are averaged per corner with Normal.getAverage.
 */
package com.lanmeza.dice;

import android.content.Context;
import android.content.res.Resources;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class LoadUtil {
    /**
     * Returns null on any failure: a missing asset, a bad number, a face token without '/', or a
     * face index beyond the v or vt lines read so far.
     */
    public static Dice loadDiceObj(String fname, Resources res, Context cx) {
        ArrayList<Float> alv = new ArrayList<Float>();
        ArrayList<Integer> alFaceIndex = new ArrayList<Integer>();
        ArrayList<Float> alResult = new ArrayList<Float>();
        // Maps a position index to its distinct face normals; Normal's tolerant equals keeps one
        // entry per direction, so coplanar faces sharing a vertex count once.
        HashMap<Integer, HashSet<Normal>> hmn = new HashMap<Integer, HashSet<Normal>>();
        ArrayList<Float> alt = new ArrayList<Float>();
        ArrayList<Float> altResult = new ArrayList<Float>();

        Dice dice;
        try {
            InputStream in = res.getAssets().open(fname);
            InputStreamReader isr = new InputStreamReader(in);
            BufferedReader br = new BufferedReader(isr);

            String temps = null;
            while ((temps = br.readLine()) != null) {
                // Runs of spaces split as one separator; a line with a leading space gets an empty
                // first token and is skipped.
                String[] tempsa = temps.split("[ ]+");
                if (tempsa[0].trim().equals("v")) {
                    alv.add(Float.parseFloat(tempsa[1]) / 10f);
                    alv.add(Float.parseFloat(tempsa[2]) / 10f);
                    alv.add(Float.parseFloat(tempsa[3]) / 10f);
                } else if (tempsa[0].trim().equals("vt")) {
                    alt.add(Float.parseFloat(tempsa[1]));
                    // V is negated, so vt 0.25 0.75 is stored as (0.25, -0.75).
                    alt.add(Float.parseFloat(tempsa[2]) * (-1));

                } else if (tempsa[0].trim().equals("f")) {
                    int index[] = new int[3];

                    // texture coordinates of the three face vertices
                    index[0] = Integer.parseInt(tempsa[1].split("/")[1]) - 1;
                    float a = alt.get(index[0] * 2);
                    float b = alt.get(index[0] * 2 + 1);
                    altResult.add(a);
                    altResult.add(b);
                    //2
                    index[1] = Integer.parseInt(tempsa[2].split("/")[1]) - 1;
                    a = alt.get(index[1] * 2);
                    b = alt.get(index[1] * 2 + 1);
                    altResult.add(a);
                    altResult.add(b);
                    //3
                    index[2] = Integer.parseInt(tempsa[3].split("/")[1]) - 1;
                    a = alt.get(index[2] * 2);
                    b = alt.get(index[2] * 2 + 1);
                    altResult.add(a);
                    altResult.add(b);
                    // positions of the three face vertices
                    //1
                    index[0] = Integer.parseInt(tempsa[1].split("/")[0]) - 1;
                    float x0 = alv.get(index[0] * 3);
                    float y0 = alv.get(index[0] * 3 + 1);
                    float z0 = alv.get(index[0] * 3 + 2);
                    alResult.add(x0);
                    alResult.add(y0);
                    alResult.add(z0);
                    //2
                    index[1] = Integer.parseInt(tempsa[2].split("/")[0]) - 1;
                    float x1 = alv.get(index[1] * 3);
                    float y1 = alv.get(index[1] * 3 + 1);
                    float z1 = alv.get(index[1] * 3 + 2);
                    alResult.add(x1);
                    alResult.add(y1);
                    alResult.add(z1);
                    //3
                    index[2] = Integer.parseInt(tempsa[3].split("/")[0]) - 1;
                    float x2 = alv.get(index[2] * 3);
                    float y2 = alv.get(index[2] * 3 + 1);
                    float z2 = alv.get(index[2] * 3 + 2);
                    alResult.add(x2);
                    alResult.add(y2);
                    alResult.add(z2);

                    alFaceIndex.add(index[0]);
                    alFaceIndex.add(index[1]);
                    alFaceIndex.add(index[2]);
                    // Normal of edges p1-p0 and p2-p0, so its side follows the corner order; edges
                    // (1,0,0) and (0,1,0) give (0,0,1).
                    float[] vx = LoadUtil.vectorNormal(LoadUtil.getCrossProduct(x1 - x0, y1 - y0, z1 - z0, x2 - x0, y2 - y0, z2 - z0));
                    for (int tempIndex : index) {
                        HashSet<Normal> ns = hmn.get(tempIndex);
                        if (ns == null) {
                            ns = new HashSet<Normal>();
                        }
                        ns.add(new Normal(vx[0], vx[1], vx[2]));

                        hmn.put(tempIndex, ns);
                    }
                }
            }
            int size = alResult.size();
            float[] vArray = new float[size];
            for (int i = 0; i < size; i++) {
                vArray[i] = alResult.get(i);
            }

            // One normal per corner, in vArray order; a cube corner touched by faces with normals
            // (1,0,0), (0,1,0) and (0,0,1) gets about (0.577, 0.577, 0.577).
            float[] nArray = new float[alFaceIndex.size() * 3];
            int ix = 0;
            for (int tempIndex : alFaceIndex) {
                float[] temp = Normal.getAverage(hmn.get(tempIndex));

                nArray[ix++] = temp[0];
                nArray[ix++] = temp[1];
                nArray[ix++] = temp[2];
            }

            int tsize = altResult.size();
            float[] tArray = new float[size];
            for (int i = 0; i < tsize; i++) {
                tArray[i] = altResult.get(i);
            }
            dice = new Dice(cx, vArray, nArray, tArray);
            return dice;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * The result is perpendicular to both inputs, and zero when they are parallel.
     */
    public static float[] getCrossProduct(float x1, float y1, float z1,
                                          float x2, float y2, float z2) {
        float[] result = new float[3];
        float x = y1 * z2 - y2 * z1;
        float y = z1 * x2 - x1 * z2;
        float z = x1 * y2 - y1 * x2;
        result[0] = x;
        result[1] = y;
        result[2] = z;
        return result;
    }

    /**
     * Divides by the Euclidean length; a zero vector gives NaN components, since 0f/0f is NaN.
     */
    public static float[] vectorNormal(float[] vector) {
        float mod = (float) Math.sqrt((vector[0] * vector[0]) + (vector[1] * vector[1]) + (vector[2] * vector[2]));
        float[] newvector = new float[3];
        newvector[0] = vector[0] / mod;
        newvector[1] = vector[1] / mod;
        newvector[2] = vector[2] / mod;
        return newvector;
    }
}
