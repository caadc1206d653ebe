/*
 * Contract implemented by c_2 and a_2; a_2 stores items of this type.
 */
package r9;

// e() releases the resource; j() tells whether it has been released.
public interface b_2 {
    void e();

    boolean j();
}
