/*
 * Stores one normal direction whose equals accepts components within DIFF, so a HashSet keeps one
 * entry per direction; getAverage sums a set and rescales it to unit length.
 */
package com.lanmeza.dice;

import java.util.Set;

public class Normal {
	float nx;
	float ny;
	float nz;
	public Normal(float nx, float ny, float nz) {
		super();
		this.nx = nx;
		this.ny = ny;
		this.nz = nz;
	}
	/**
	 * An empty set sums to zero and so yields NaN.
	 */
	public static float[] getAverage(Set<Normal> ns){
		float[] result=new float[3];
		for(Normal temp:ns){
			result[0]+=temp.nx;
			result[1]+=temp.ny;
			result[2]+=temp.nz;
		}
		return LoadUtil.vectorNormal(result);
	}
	public final static float DIFF=0.0000001f;
	@Override
	public boolean equals(Object obj) {
		if(obj instanceof Normal){
			Normal temp=(Normal) obj;
			if(Math.abs(this.nx-temp.nx)<DIFF && Math.abs(this.ny-temp.ny)<DIFF && Math.abs(this.nz-temp.nz)<DIFF){
				return true;
			}
		}
		return false;
	}
	// constant hash so that nearly equal normals land in the same bucket
	@Override
	public int hashCode() {
		return 1;
	}
}
