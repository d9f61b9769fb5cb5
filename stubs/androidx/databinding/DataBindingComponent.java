/*
 * Stand-in for the unserved androidx.databinding runtime: DataBindingComponent, which the data
 * binding compiler generates into an app. No layout here uses instance binding adapters, so it has
 * no members; the generated classes only pass it along.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
