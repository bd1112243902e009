/*
 * Empty abstract base that puts this module's fragments on SupportFragment.
 */
package com.ps.base.basic;

import me.yokeyword.fragmentation.SupportFragment;

public abstract class AbstractFragment extends SupportFragment {

}
