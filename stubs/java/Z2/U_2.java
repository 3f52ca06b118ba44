// Stands in for an unknown library type that only app.review.ReviewFlowTask names (as the value that one of its
// constructors keeps); no registry here serves it under any name that the code gives.
package Z2;

public class U_2 {
}
