// Stand-in for the Fragmentation library's FragmentAnimator (kept under the app's name
// anim.PageAnimator): the enter/exit animation resources of a page.
package anim;

public class PageAnimator {
    public int enter;
    public int exit;
    public int popEnter;
    public int popExit;
}
