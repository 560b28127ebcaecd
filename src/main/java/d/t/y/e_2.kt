package d.t.y

class e_2(provider: () -> Any?) : c_2.b_2 {
}
