/*
 * Declares a subclass that inherits all behaviour from HomeCollegeFragment unchanged.
 */
package mall.dorrotor.com.content.hometab

class HomeCollegeActivityFragment : HomeCollegeFragment()
